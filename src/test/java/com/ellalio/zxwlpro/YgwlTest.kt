/*
 * Opens the fifth tab of MainActivity and taps three video rows, each with a different kind of
 * link. An empty link only shows a toast. A server path loads SERVER_ROOT plus the viewVideo query
 * in VideoDisplayActivity's WebView. An http link leaves the app through an ACTION_VIEW intent
 * typed as video/mp4.
 */
package com.ellalio.zxwlpro

import android.content.Intent
import android.support.v4.app.FragmentTabHost
import android.view.View
import android.webkit.WebView
import com.ellalio.zxwlpro.ui.common.VideoDisplayActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class YgwlTest : AppTest() {
    @Test
    fun videoRowsPlayByTheirLinkKind() {
        val main = start(MainActivity::class.java).get()
        main.findViewById<FragmentTabHost>(android.R.id.tabhost).currentTab = 4
        val root = main.window.decorView
        waitFor { "廉洁家风微视频" in texts(root) }

        // empty link: nothing starts, the user is told
        (text(root, "廉政公益广告（待上传）").parent as View).performClick()
        waitFor { true }
        assertEquals("内容不可播放", ShadowToast.getTextOfLatestToast())
        // Asserts that no activity starts for the row whose link is empty.
        assertNull(shadowOf(main).nextStartedActivity)

        // a server path plays in the app's video page
        (text(root, "警示教育片《底线》").parent as View).performClick()
        val video = next(main)
        assertEquals(VideoDisplayActivity::class.java, video.javaClass)
        assertEquals(Constants.SERVER_ROOT + "jwVideoApp/viewVideo?path=video/dixian.mp4",
                shadowOf(video.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // an http link goes to a player for its type
        (text(root, "廉洁家风微视频").parent as View).performClick()
        // This row starts no page of the app's own, so the intent is read off the shadow rather
        // than opened.
        val play = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        assertEquals(Constants.SERVER_ROOT + "files/v3/jiafeng.mp4", play.dataString)
        assertEquals("video/mp4", play.type)
    }
}
