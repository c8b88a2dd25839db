/*
 * Covers the main screen's wiring. It checks push registration reported to the stub server, the
 * drawer's seven menu entries each opening its screen once the drawer has closed, and the five
 * bottom tabs with their fragments. It also checks that an offline report is resent on a
 * connectivity change, the collections list, the share panel, and pushed notifications broadcast
 * to the application. Screen changes are read from the intent the activity or application started.
 * Each nextStartedActivity call takes that intent off the queue, so every step reads only what its
 * own click started.
 */
package com.ellalio.zxwlpro

import android.content.Intent
import android.os.Looper
import android.support.v4.app.FragmentTabHost
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.view.View
import android.widget.ImageButton
import cn.jpush.android.api.JPushInterface
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.net.entity.XfjbSaveEntity
import com.ellalio.zxwlpro.ui.aboutus.AboutUsActivity
import com.ellalio.zxwlpro.ui.common.DetailDisplayActivity
import com.ellalio.zxwlpro.ui.main.JyxcFragment
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.main.MsgBoardActivity
import com.ellalio.zxwlpro.ui.main.MyAttentionActivity
import com.ellalio.zxwlpro.ui.main.MyCollectionActivity
import com.ellalio.zxwlpro.ui.main.XfjbFragment
import com.ellalio.zxwlpro.ui.main.YgwlFragment
import com.ellalio.zxwlpro.ui.main.ZcgkFragment
import com.ellalio.zxwlpro.ui.mycs.MyMycsActivity
import com.ellalio.zxwlpro.ui.mycs.MyYktActivity
import com.ellalio.zxwlpro.ui.mycs.MycsDoTestActivity
import com.ellalio.zxwlpro.ui.mycs.MycsXyFragment
import com.ellalio.zxwlpro.ui.mycs.YktXyActivity
import com.ellalio.zxwlpro.ui.xfjb.MyXfjbActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbDetailActivity
import com.ellalio.zxwlpro.utils.Constants
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class MainScreenTest : AppTest() {
    /**
     * Read each time so it is the application of the running test's sandbox.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /** Lets the time pass frame by frame, moving the drawer as drawing the screen would. */
    private fun slide(drawer: DrawerLayout, millis: Long) = repeat((millis / 16).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // computeScroll moves the drawer's scroller the way a draw pass would, so the slide
        // advances with the clock.
        drawer.computeScroll()
    }

    @Test
    fun mainScreenRegistersPushOpensDrawerItemsSwitchesTabsAndResendsTheReportWhenOnline() {
        val main = start(MainActivity::class.java).get()
        // Waits until the server holds JPush's registration id under this device's id.
        waitFor { server!!.getPushId(ZxwlApplication.deviceID) == JPushInterface.getRegistrationID(app) }

        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        for ((id, screen) in listOf(R.id.menu_my_about_us to AboutUsActivity::class.java,
                R.id.menu_my_attention to MyAttentionActivity::class.java, R.id.menu_my_petition to MyXfjbActivity::class.java,
                R.id.menu_my_leavemsg to MsgBoardActivity::class.java, R.id.menu_my_yunkaotang to YktXyActivity::class.java,
                R.id.menu_my_ykt to MyYktActivity::class.java, R.id.menu_my_test to MyMycsActivity::class.java)) {
            // The first ImageButton inside the toolbar is its navigation icon, which opens the
            // drawer.
            views(main.findViewById(R.id.toolbar)!!).first { it is ImageButton }.performClick()
            slide(drawer, 1000)
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            main.findViewById<View>(id)!!.performClick()
            // 400 ms after the click the drawer is still closing; after a further second it is
            // shut, and only then is the started screen checked.
            slide(drawer, 400)
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            slide(drawer, 1000)
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            assertEquals(screen, next(main).javaClass)
        }

        // The tabs are checked by index in this order; tab 1 is the one MycsTest opens for its
        // test list.
        val tabHost = main.findViewById<FragmentTabHost>(android.R.id.tabhost)!!
        for ((i, type) in listOf(JyxcFragment::class.java, MycsXyFragment::class.java, XfjbFragment::class.java,
                ZcgkFragment::class.java, YgwlFragment::class.java).withIndex()) {
            tabHost.currentTab = i
            // Runs the looper once so the tab's fragment transaction is committed before it is
            // looked up by the tab's tag.
            waitFor { true }
            assertEquals(type, main.supportFragmentManager.findFragmentByTag(tabHost.currentTabTag)!!.javaClass)
        }

        // The report is stored for later upload; the connectivity broadcast must make the app send
        // it, which the server's report list for this device then shows.
        OfflineUploadUtil.saveXfInfo(XfjbSaveEntity(ZxwlApplication.deviceID, "网络恢复后补报的举报"))
        app.sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        waitFor { serverGet("jwReportApp/doList?uuid=${ZxwlApplication.deviceID}&page=1&limit=10").contains("网络恢复后补报的举报") }
    }

    @Test
    fun collectionsIconListsCollectedArticlesAndOpensThemByType() {
        val uuid = ZxwlApplication.deviceID
        // Both collections are stored on the server before the main screen starts, so the list
        // loads them on first display: type 1 is an education article and type 2 a policy item.
        serverGet("jwCollectionApp/doSaveCollection?uuid=$uuid&type=1&infoId=a101")
        serverGet("jwCollectionApp/doSaveCollection?uuid=$uuid&type=2&infoId=p10001")
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.img_collections)!!.performClick()
        val list = next(main)
        assertEquals(MyCollectionActivity::class.java, list.javaClass)
        waitFor { texts(list.window.decorView).containsAll(listOf("县纪委监委召开全体干部大会", "示范县2019年政务公开工作要点")) }

        // Collection type 1 must open the detail as DETAILTYPE_JYXC and type 2 as DETAILTYPE_ZCGK.
        // The intent is only read, not started.
        for ((title, id, type) in listOf(Triple("县纪委监委召开全体干部大会", "a101", Constants.DETAILTYPE_JYXC),
                Triple("示范县2019年政务公开工作要点", "p10001", Constants.DETAILTYPE_ZCGK))) {
            (text(list.window.decorView, title).parent as View).performClick()
            val intent = shadowOf(list).nextStartedActivity
            assertEquals(DetailDisplayActivity::class.java.name, intent.component!!.className)
            assertEquals(id, intent.getStringExtra("EXTRA_STRING_ID"))
            assertEquals(type, intent.getStringExtra("EXTRA_TYPE"))
        }
    }

    @Test
    fun shareInTheDrawerShowsThePanelAndReportsTheResult() {
        val main = start(MainActivity::class.java).get()
        // This drawer entry opens the share panel, not settings.
        main.findViewById<View>(R.id.menu_my_system_setting)!!.performClick()
        val panel = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("分享：测试测试", panel.title.toString())
        assertEquals(listOf("QQ", "微信", "微信朋友圈"), panel.items.map { it.toString() })
        // Picking the second target reports success with a toast.
        panel.clickOnItem(1)
        waitFor { true }
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())

        main.findViewById<View>(R.id.menu_my_system_setting)!!.performClick()
        // Cancelling the panel instead gives the cancel toast.
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        waitFor { true }
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun openedPushNotificationOpensTheTestOrTheReportItNames() {
        // Opening a notification whose extra JSON has type 1 starts the test screen and type 2 the
        // report detail. The id is passed as EXTRA_STRING_ID, and the intent comes from the
        // application context.
        for ((type, id, screen) in listOf(Triple(1, "t1", MycsDoTestActivity::class.java),
                Triple(2, "r1", XfjbDetailActivity::class.java))) {
            app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                    .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":$type,\"id\":\"$id\"}"))
            waitFor { true }
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(id, intent.getStringExtra("EXTRA_STRING_ID"))
        }
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":1,\"id\":\"t1\"}"))
        waitFor { true }
        // A notification that is only received, not opened, starts no screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
