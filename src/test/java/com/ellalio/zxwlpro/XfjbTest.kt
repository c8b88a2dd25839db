package com.ellalio.zxwlpro

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.GridView
import android.widget.TabHost
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ellalio.cjtvideolib.VideoRecordActivity
import com.ellalio.stubserver.StubServer
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.ui.common.ImageDisplayActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.xfjb.MyXfjbActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbDetailActivity
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.jf.audiorecordlib.RecordButton
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** Steps of the report screens (xfjb tab) shared by the tests below. */
abstract class XfjbSteps : AppTest() {
    /** The view on screen (not in a hidden fragment) with this text, hint or description. */
    fun onScreen(root: View, label: String): View? = views(root).firstOrNull {
        it.isShown && (it.contentDescription?.toString() == label ||
                it is TextView && (it.text.toString() == label || it.hint?.toString() == label))
    }

    fun shown(root: View, label: String): View = onScreen(root, label)!!

    fun press(root: View, label: String) {
        shown(root, label).performClick()
        waitFor { true }
    }

    /** Taps the nearest clickable view holding this text, e.g. its list row. */
    fun tap(root: View, label: String) {
        var view = text(root, label)
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    fun fill(root: View, hint: String, value: String) = (shown(root, hint) as EditText).setText(value)

    fun showTab(main: Activity, title: Int) {
        main.findViewById<TabHost>(android.R.id.tabhost)!!.setCurrentTabByTag(title.toString())
        waitFor { true }
    }

    /** Opens the report input from the xfjb tab's intro. */
    fun openInput(main: Activity) {
        showTab(main, R.string.tab_xfjb_menue)
        press(main.window.decorView, "下一步")
    }

    /** Gives the main activity the result of a screen it started for one. */
    fun answer(main: Activity, screen: Activity) {
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor { true }
    }

    /** Taps the image grid's cell and picks the photo in the picker; the answer waits when [idle] is false. */
    fun pickImage(main: Activity, cell: Int, idle: Boolean = true) {
        File(Environment.getExternalStorageDirectory(), "DCIM/photo.png").apply {
            parentFile!!.mkdirs()
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        grid(main).getChildAt(cell).performClick()
        val picker = next(main)
        (views(picker.window.decorView).first { it is GridView } as GridView).performItemClick(null, 1, 1)
        if (idle) answer(main, picker)
        else shadowOf(main).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    fun grid(main: Activity) = views(main.window.decorView).first { it is RecyclerView && it.isShown } as RecyclerView

    /** Records about a second with the RecordDialog (press, long press, release or [end]). */
    fun recordAudio(main: Activity, end: Int = MotionEvent.ACTION_UP) {
        shown(main.window.decorView, "录制音频").performClick()
        val button = views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is RecordButton }
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.performLongClick()
        waitFor { true }
        Thread.sleep(1200)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, end, 1f, 1f, 0))
        waitFor { true }
    }

    /** Records a video with VideoRecordActivity; returns its file. */
    fun recordVideo(main: Activity): File {
        shown(main.window.decorView, "添加视频").performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val recorder = next(main) as VideoRecordActivity
        text(recorder.window.decorView, "录制").performClick()
        answer(main, recorder)
        return File(shadowOf(recorder).resultIntent.getStringExtra(VideoRecordActivity.VEDIO_FILEPATH)!!)
    }

    fun myReports(): List<JSONObject> =
        JSON.parseObject(serverGet("jwReportApp/doList?uuid=${ZxwlApplication.deviceID}&page=1&limit=10"))
            .getJSONArray("data").map { it as JSONObject }.filter { it.getString("uuid") == ZxwlApplication.deviceID }
}

class XfjbTest : XfjbSteps() {
    @Test
    fun reportWithImageAudioAndVideoReachesTheServerAndShowsInMyReports() {
        val main = start(MainActivity::class.java).get()
        val root = main.window.decorView
        openInput(main)
        // the input screen leaves with its tab and comes back with it
        showTab(main, R.string.tab_jyxc_menue)
        assertNull(onScreen(root, "请输入举报内容"))
        showTab(main, R.string.tab_xfjb_menue)
        fill(root, "请输入被举报人姓名", "王某")
        fill(root, "请输入举报内容", "反映某站收费不开票")

        pickImage(main, 0)

        recordAudio(main)

        recordVideo(main)
        waitFor { listOf(OfflineUploadUtil.getImage(0)?.id, OfflineUploadUtil.getAudio()?.id, OfflineUploadUtil.getVideo()?.id).none { it.isNullOrEmpty() } }

        press(root, "下一步")
        fill(root, "请填写真实姓名", "张三")
        fill(root, "请填写身份证号", "11010519491231002X")
        fill(root, "请填写电话号码", "13800138000")
        press(root, "实名提交")
        waitFor { ShadowToast.getTextOfLatestToast() == "信访举报已提交成功" }

        val report = myReports().single()
        assertEquals("反映某站收费不开票", report.getString("content"))
        assertEquals("张三", report.getString("realName"))
        assertEquals(listOf(1, 2, 3), report.getJSONArray("fileList").map { (it as JSONObject).getIntValue("type") })
        // back on the tab's intro, which leaves with its tab and goes on to a new report
        assertTrue(views(root).any { it is WebView && it.isShown })
        showTab(main, R.string.tab_jyxc_menue)
        assertNull(onScreen(root, "下一步"))
        openInput(main)
        shown(root, "请输入举报内容")

        main.findViewById<View>(R.id.menu_my_petition)!!.performClick()
        val list = next(main) as MyXfjbActivity
        waitFor { texts(list.window.decorView).contains("反映某站收费不开票") }
        assertTrue(texts(list.window.decorView).contains("未受理"))
        tap(list.window.decorView, "反映某站收费不开票")
        val detail = next(list) as XfjbDetailActivity
        waitFor { texts(detail.window.decorView).contains("王某") }
        assertTrue(texts(detail.window.decorView).contains("反映某站收费不开票"))
        assertTrue(shown(detail.window.decorView, "播放音频").isShown && shown(detail.window.decorView, "播放视频").isShown)
        val photos = views(detail.window.decorView).first { it is RecyclerView && it.isShown } as RecyclerView
        photos.getChildAt(0).performClick()
        val image = shadowOf(detail).nextStartedActivity
        assertEquals(ImageDisplayActivity::class.java.name, image.component!!.className)
        assertEquals(report.getJSONArray("fileList").getJSONObject(0).getString("path"), image.getStringExtra("EXTRA_STRING_URL"))
    }
}

class XfjbInputTest : XfjbSteps() {
    @Test
    fun aPickedImageIsReplacedInPlaceAndDeletingDuringAnUploadKeepsTheOthers() {
        val main = start(MainActivity::class.java).get()
        openInput(main)
        pickImage(main, 0)
        waitFor { !OfflineUploadUtil.getImage(0)?.id.isNullOrEmpty() }
        val first = OfflineUploadUtil.getImage(0)!!.id
        // picking again for the image replaces it: still one image and one add cell
        pickImage(main, 0)
        assertEquals(2, grid(main).adapter!!.itemCount)
        waitFor { OfflineUploadUtil.getImage(0)!!.id != first }

        // a second image, and the first deleted while it uploads: the second alone is kept, with its id
        val files = server!!.fileCount
        pickImage(main, 1, idle = false)
        views(grid(main).getChildAt(0)).first { it.contentDescription == "删除" }.performClick()
        waitFor { server!!.fileCount == files + 1 && !OfflineUploadUtil.uploadingMark }
        assertEquals(1, views(grid(main)).count { it.isShown && it.contentDescription == "删除" })
        assertEquals(1, OfflineUploadUtil.getImageList().size)
        assertTrue(OfflineUploadUtil.getImage(0)!!.id.isNotEmpty())
    }

    @Test
    fun aRecordingTakenOverByAScrollingParentEndsWithItsDialog() {
        val main = start(MainActivity::class.java).get()
        openInput(main)
        recordAudio(main, MotionEvent.ACTION_CANCEL)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(OfflineUploadUtil.getAudio())
    }
}

/**
 * A report made with the server down. This class's config differs from the other tests' (its
 * instrumentedPackages names no class), so it runs in a sandbox of its own where the app reads its server
 * setting afresh: a second stub server on a fixed port, down until a test starts it.
 */
@Config(instrumentedPackages = ["com.ellalio.zxwlpro.offlinetest"])
class XfjbOfflineTest : XfjbSteps() {
    companion object {
        private val port = StubServer.start(0).let { val port = it.port; it.stop(); port }
        private var setting: String? = null

        @BeforeClass
        @JvmStatic
        fun pointAtSecondServer() {
            setting = System.getProperty("zxwl.server")
            System.setProperty("zxwl.server", "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun pointBack() {
            if (setting == null) System.clearProperty("zxwl.server") else System.setProperty("zxwl.server", setting)
        }
    }

    /** Fills in a report with audio (and video) while the server is down and submits it: it is cached. */
    private fun reportOffline(main: Activity, content: String, video: Boolean = false) {
        val root = main.window.decorView
        openInput(main)
        fill(root, "请输入举报内容", content)
        recordAudio(main)
        if (video) recordVideo(main)
        press(root, "下一步")
        press(root, "匿名提交")
        waitFor { ShadowToast.getTextOfLatestToast() == "离线缓存成功，当您的网络环境回复时数据将自动提交" }
    }

    @Test
    fun reportMadeWhileTheServerIsDownIsSentOnTheNextResume() {
        val controller = start(MainActivity::class.java)
        val main = controller.get()
        reportOffline(main, "反映某路段长期积水")
        assertTrue(views(main.window.decorView).any { it is WebView && it.isShown })

        val server = StubServer.start(port)
        val detail = try {
            controller.pause().resume()
            waitFor { ShadowToast.getTextOfLatestToast() == "信访举报已提交成功" }
            val report = myReports().single()
            assertEquals("反映某路段长期积水", report.getString("content"))
            assertEquals(2, report.getJSONArray("fileList").getJSONObject(0).getIntValue("type"))

            // its audio, with the server gone again, fails to play with a message
            main.findViewById<View>(R.id.menu_my_petition)!!.performClick()
            val list = next(main)
            waitFor { texts(list.window.decorView).contains("反映某路段长期积水") }
            tap(list.window.decorView, "反映某路段长期积水")
            next(list).also { detail -> waitFor { views(detail.window.decorView).any { it.isShown && it.contentDescription == "播放音频" } } }
        } finally {
            server.stop()
        }
        shown(detail.window.decorView, "播放音频").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "播放失败：文件缓存失败，请稍后重试" }
    }

    @Test
    fun aResumeWhileTheReportIsBeingSentStartsNoSecondSending() {
        val controller = start(MainActivity::class.java)
        reportOffline(controller.get(), "反映某小区垃圾清运不及时", video = true)
        val server = StubServer.start(port)
        try {
            controller.pause().resume()
            // the audio is sent and the video is on its way when the tab resumes again
            waitFor { !OfflineUploadUtil.getAudio()?.id.isNullOrEmpty() }
            Thread.sleep(300)
            controller.pause().resume()
            waitFor { ShadowToast.getTextOfLatestToast() == "信访举报已提交成功" }
            Thread.sleep(300)
            waitFor { true }
            assertEquals(2, server.fileCount)
            assertEquals(1, myReports().size)
        } finally {
            server.stop()
        }
    }

    @Test
    fun reportWhoseFileIsGoneIsKeptAndTheTabComesBack() {
        val main = start(MainActivity::class.java).get()
        val root = main.window.decorView
        openInput(main)
        fill(root, "请输入举报内容", "反映某路段长期积水")
        recordVideo(main).delete()
        press(root, "下一步")
        press(root, "匿名提交")
        waitFor { ShadowToast.getTextOfLatestToast() == "离线缓存成功，当您的网络环境回复时数据将自动提交" }
        assertTrue(views(root).any { it is WebView && it.isShown })
    }
}
