/*
 * Tests the policy-disclosure tab and the followed-organisation list. The tree starts with its top
 * nodes shown and opens only one node at a time. Following a node reloads the tree closed and
 * records the follow on the server, which later reports it through doOrgList. A second follow is
 * refused with a toast. A leaf opens ZcgkListActivity titled with the organisation's name, and a
 * policy there opens DetailDisplayActivity. MyAttentionActivity lists the followed organisation,
 * opens its policies and can unfollow it, which empties the server's list.
 */
package com.ellalio.zxwlpro

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.main.MyAttentionActivity
import com.ellalio.zxwlpro.ui.zcgk.ZcgkListActivity
import com.ellalio.zxwlpro.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class ZcgkTest : AppTest() {
    /** Texts the user can see (the view and its parents shown), after animations ran out. */
    private fun shown(root: View): List<String> {
        // Advances the main looper's clock by two seconds so that expand and collapse animations
        // finish before isShown is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
    }

    /** The tree row of the org named, the row being the node layout holding its name. */
    private fun row(root: View, name: String): View = text(root, name).parent.parent as View

    /**
     * Returns the raw "data" string of the server's followed list; with nothing followed it is
     * "[]".
     */
    private fun followed(): String =
        JSON.parseObject(serverGet("jwAttentionApp/doOrgList?uuid=" + ZxwlApplication.deviceID))
                .getString("data")

    @Test
    fun treeOpensOneNodeFollowsAndLeadsToPolicies() {
        val main = start(MainActivity::class.java).get()
        // Tabs are tagged with their title's resource id written as decimal text.
        main.findViewById<TabHost>(android.R.id.tabhost)!!.setCurrentTabByTag(R.string.tab_zcgk_menue.toString())
        val root = main.window.decorView
        waitFor { "县直机关" in texts(root) }
        assertTrue(shown(root).containsAll(listOf("示范县", "县直机关", "乡镇", "村（社区）")))
        // Child nodes stay hidden until their parent is opened.
        assertFalse("县财政局" in shown(root))

        row(root, "县直机关").findViewById<View>(R.id.img_expand)!!.performClick()
        assertTrue("县财政局" in shown(root))
        row(root, "乡镇").findViewById<View>(R.id.img_expand)!!.performClick()
        assertTrue("城关镇" in shown(root))
        // Opening 乡镇 closes 县直机关, so only one node is open at a time.
        assertFalse("县财政局" in shown(root))

        row(root, "城关镇").findViewById<View>(R.id.img_concern)!!.performClick()
        waitFor { "城关镇" !in shown(root) } // the tree reloads closed
        assertTrue("城关镇" in followed())
        row(root, "乡镇").findViewById<View>(R.id.img_expand)!!.performClick()
        // A followed node's concern icon is drawn from ic_node_l3.
        assertEquals(R.mipmap.ic_node_l3,
                shadowOf(row(root, "城关镇").findViewById<ImageView>(R.id.img_concern)!!.drawable).createdFromResId)
        row(root, "城关镇").findViewById<View>(R.id.img_concern)!!.performClick()
        assertEquals("您已经关注过该机构了", ShadowToast.getTextOfLatestToast())

        row(root, "县直机关").findViewById<View>(R.id.img_expand)!!.performClick()
        // lin_content is the row's name area, and tapping it opens the organisation's policy list.
        row(root, "县财政局").findViewById<View>(R.id.lin_content)!!.performClick()
        val policies = next(main)
        assertEquals(ZcgkListActivity::class.java, policies.javaClass)
        assertEquals("县财政局", policies.title.toString())
        waitFor { "2019年部门预算公开" in texts(policies.window.decorView) }
        assertEquals(4, policies.findViewById<RecyclerView>(R.id.swipe_target)!!.adapter!!.itemCount)

        (text(policies.window.decorView, "惠民补贴资金发放情况").parent as View).performClick()
        val detail = next(policies)
        assertEquals(Constants.DETAILTYPE_ZCGK, detail.intent.getStringExtra("EXTRA_TYPE"))
        assertEquals(Constants.SERVER_ROOT + "jwOpenPolicyApp/view?id=p11102",
                shadowOf(detail.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    @Test
    fun myAttentionListsOpensAndUnfollows() {
        // this device follows 城关镇 (the tree's follow is tried in the test above)
        serverGet("jwAttentionApp/attention?orgId=121&uuid=" + ZxwlApplication.deviceID)
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.menu_my_attention)!!.performClick()
        val attention = next(main)
        assertEquals(MyAttentionActivity::class.java, attention.javaClass)
        val root = attention.window.decorView
        waitFor { "城关镇" in texts(root) }

        (text(root, "城关镇").parent as View).performClick()
        val policies = next(attention)
        assertEquals("城关镇", policies.title.toString())
        waitFor { "城关镇村级财务公开" in texts(policies.window.decorView) }

        // The unfollow button is looked up on the attention screen's own root, while the policy
        // list opened from it is still on top.
        text(root, "取消关注").performClick()
        waitFor { "城关镇" !in texts(root) }
        assertEquals("[]", followed())
    }
}
