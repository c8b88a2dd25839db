/*
 * Drives the About Us screen in Robolectric, opened from the main screen's drawer entry. It checks
 * the screen's four tabs, the two server pages it loads into web views, the leader cells sized by
 * rank, and the detail pages that a leader and an organ open. AppTest's start and next build each
 * screen from the intent the previous one started. waitFor idles the main looper until the stub
 * server's data is shown, and text finds a view by its exact string.
 */
package com.ellalio.zxwlpro

import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AboutUsTest : AppTest() {
    @Test
    fun aboutUsShowsItsPagesLeadersBySpanAndOpensDetails() {
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.menu_my_about_us)!!.performClick()
        val about = next(main)
        val root = about.window.decorView
        val tabs = about.findViewById<TabLayout>(R.id.tabHost)!!
        assertEquals(listOf("单位简介", "主要职能", "领导班子", "机构设置"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Only two web views are in the tree at this point, found in view order, so the first two
        // tabs must load type=1 and then type=2.
        val pages = views(root).filterIsInstance<WebView>().map { shadowOf(it).lastLoadedUrl }
        assertEquals(listOf(1, 2).map { Constants.SERVER_ROOT + "jwOurApp/viewOur?type=$it" }, pages)

        // leaders: rank 1 fills a row, rank 2 takes half, the others a third
        tabs.getTabAt(2)!!.select()
        waitFor { "赵敏" in texts(root) }
        // The name's parent is its cell and the cell's parent is the list, so the widths below are
        // cell widths compared with the list width, within one pixel.
        val list = text(root, "陈建国").parent.parent as RecyclerView
        val width = { name: String -> (text(root, name).parent as View).width.toDouble() }
        assertEquals(list.width.toDouble(), width("陈建国"), 1.0)
        assertEquals(list.width / 2.0, width("赵敏"), 1.0)
        list.scrollToPosition(5) // 吴刚 has no photo: the server sends "image": null
        waitFor { "吴刚" in texts(root) }
        // A leader without a photo still gets a third-width cell rather than being left out.
        assertEquals(list.width / 3.0, width("吴刚"), 1.0)
        // text() only sees attached views, so the first leader is scrolled back into the tree
        // before its cell is clicked.
        list.scrollToPosition(0)
        waitFor { "陈建国" in texts(root) }
        (text(root, "陈建国").parent as View).performClick()
        val leader = next(about)
        assertEquals(DetailDisplayActivity::class.java, leader.javaClass)
        assertEquals(Constants.SERVER_ROOT + "jwOurApp/view?id=l1", shadowOf(leader.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Organ rows open orgView with their id, while leader rows open view.
        tabs.getTabAt(3)!!.select()
        waitFor { "信访室" in texts(root) }
        (text(root, "信访室").parent as View).performClick()
        val org = next(about)
        assertEquals(Constants.SERVER_ROOT + "jwOurApp/orgView?id=o3", shadowOf(org.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
