/*
 * Covers the education tab of the main screen and the detail screen it opens: its category tabs,
 * paging by pull-up (with a page that fails), switching category, and the collect star and share
 * menu of an article. Each test starts its activities fresh through AppTest. Collection results
 * are checked on screen and also by asking the stub server directly through serverData.
 */
package com.ellalio.zxwlpro

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class JyxcTest : AppTest() {
    /** What the stub server answers for the path (query included), as its data. */
    private fun serverData(path: String): String? =
        JSON.parseObject(serverGet(path)).getString("data")

    @Test
    fun categoriesPageToTheEndAndARowOpensItsDetail() {
        val main = start(MainActivity::class.java).get()
        val root = main.window.decorView
        waitFor { "县纪委监委召开全体干部大会" in texts(root) }
        val tabs = main.findViewById<TabLayout>(R.id.tab_banner)!!
        assertEquals(listOf("纪检之声", "以案讲廉", "纪法学堂", "家训家规", "红廉浸润"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // pull up twice: the second page holds the last 2 of 12, then the end is told
        val list = main.findViewById<RecyclerView>(R.id.swipe_target)!!
        // Setting the loading-more flag on this parent layout stands in for the pull-up gesture.
        val swipe = list.parent as SwipeToLoadLayout
        // a second page that fails keeps the first page's rows
        whileFailing("jwEductionApp/doList") {
            // The first waitFor runs the looper once so the load is under way; the second waits
            // for the list to be enabled again before the path stops failing.
            swipe.setLoadingMore(true)
            waitFor { true }
            waitFor { list.isEnabled }
        }
        // 11 rows are the category header plus the first page of 10 articles, the same as before
        // the failed load.
        assertEquals(11, list.adapter!!.itemCount)
        swipe.setLoadingMore(true)
        // 1 header + 10 + the last 2 of 12 articles gives 13 rows.
        waitFor { list.adapter!!.itemCount == 13 }
        list.scrollToPosition(12)
        waitFor { "纪检监察干部业务能力提升培训" in texts(root) }
        swipe.setLoadingMore(true)
        // A third pull-up finds nothing left and shows the end-of-data toast instead of adding
        // rows.
        waitFor { ShadowToast.getTextOfLatestToast() == "没有更多数据了" }

        list.scrollToPosition(0)
        // Scrolling to the top attaches the header row again, so the TabLayout is looked up afresh
        // rather than reused from earlier.
        waitFor { main.findViewById<TabLayout>(R.id.tab_banner) != null }
        main.findViewById<TabLayout>(R.id.tab_banner)!!.getTabAt(1)!!.select()
        waitFor { "某局原局长受贿案警示" in texts(root) }
        assertFalse("县纪委监委召开全体干部大会" in texts(root))
        // The second category holds the header plus 3 articles.
        assertEquals(4, list.adapter!!.itemCount)

        (text(root, "小官巨贪的教训").parent as View).performClick()
        val detail = next(main)
        assertEquals(DetailDisplayActivity::class.java, detail.javaClass)
        assertEquals(Constants.DETAILTYPE_JYXC, detail.intent.getStringExtra("EXTRA_TYPE"))
        assertEquals(Constants.SERVER_ROOT + "jwEductionApp/view?id=a202",
                shadowOf(detail.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun detailStarCollectsAndUncollectsOnTheServerAndShares() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailDisplayActivity::class.java)
                .putExtra("EXTRA_STRING_ID", "a101").putExtra("EXTRA_TYPE", Constants.DETAILTYPE_JYXC)
        val detail = start(DetailDisplayActivity::class.java, intent).get()
        val star = views(detail.window.decorView).first { it is ImageView && it.contentDescription == "收藏" } as ImageView
        // type=1 is what articles opened as DETAILTYPE_JYXC are collected under; the same query
        // asks the server whether this article is collected.
        val query = "?uuid=${ZxwlApplication.deviceID}&type=1&infoId=a101"
        waitFor { star.visibility == View.VISIBLE }
        assertFalse(star.isSelected)

        star.performClick()
        waitFor { star.isSelected }
        assertEquals(R.mipmap.ic_star_full, shadowOf(star.drawable).createdFromResId)
        assertEquals("true", serverData("jwCollectionApp/doIsCollection$query"))
        // The device's collection list on the server now contains the article's title.
        assertTrue("县纪委监委召开全体干部大会" in serverData("jwCollectionApp/doList?uuid=${ZxwlApplication.deviceID}&page=1&limit=10")!!)

        star.performClick()
        waitFor { !star.isSelected }
        assertEquals("false", serverData("jwCollectionApp/doIsCollection$query"))

        text(detail.window.decorView, "分享").performClick()
        // Choosing the first share target reports success with a toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailWithoutIdTellsAndCloses() {
        // Started with no EXTRA_STRING_ID, the screen toasts and is already finishing once setup
        // returns.
        val detail = start(DetailDisplayActivity::class.java).get()
        assertEquals("获取详细信息失败", ShadowToast.getTextOfLatestToast())
        assertTrue(detail.isFinishing)
    }
}
