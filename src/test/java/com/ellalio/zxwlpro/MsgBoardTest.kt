/*
 * Follows a message from the board through the input form and back onto the board. Along the way
 * the form rejects empty content, picks a photo through the picker's result, replaces it, reports
 * a failed compression, and submits; the message's photo is then opened. The picker itself never
 * runs: handBack hands the input screen the result intent the picker would return. The input
 * screen is started from the board's for-result intent, and its result is passed back to the board
 * through receiveResult so the board shows the new message.
 */
package com.ellalio.zxwlpro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.ellalio.zxwlpro.ui.common.ImageDisplayActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.main.MsgInputActivity
import com.ellalio.zxwlpro.ui.xfjb.XfjbInputImageListApdater
import me.nereo.multi_image_selector.MultiImageSelector
import me.nereo.multi_image_selector.MultiImageSelectorActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

class MsgBoardTest : AppTest() {
    /** Gives the input screen the picker's answer: the one file at the path. */
    private fun handBack(input: Activity, path: String, picker: Intent = shadowOf(input).nextStartedActivityForResult.intent) =
        shadowOf(input).receiveResult(picker, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, arrayListOf(path)))

    @Test
    fun aMessageWithAPhotoReachesTheBoard() {
        val main = start(MainActivity::class.java).get()
        main.findViewById<View>(R.id.menu_my_leavemsg)!!.performClick()
        val board = next(main)
        waitFor { "建议多发布一些廉政教育视频。" in texts(board.window.decorView) }

        text(board.window.decorView, "我要留言").performClick()
        val toInput = shadowOf(board).nextStartedActivityForResult
        val input = start(MsgInputActivity::class.java, toInput.intent).get()
        val form = input.window.decorView
        text(form, "提交留言").performClick()
        waitFor { true }
        assertEquals("留言内容不能为空", ShadowToast.getTextOfLatestToast())

        views(form).first { it is EditText }.let { (it as EditText).setText("路灯坏了很久，请督促维修。") }
        // the add cell opens the picker, which hands back one photo
        val photos = views(form).first { it is RecyclerView } as RecyclerView
        // With no photo yet, the only cell is the add cell.
        photos.getChildAt(0).performClick()
        val toPicker = shadowOf(input).nextStartedActivityForResult
        assertEquals(MultiImageSelectorActivity::class.java.name, toPicker.intent.component!!.className)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        // A real 64x48 JPEG is written so compression, upload and the later download all have real
        // bytes.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        handBack(input, photo.path, toPicker.intent)
        // Two cells: the picked photo and the add cell after it.
        waitFor { photos.adapter!!.itemCount == 2 }
        // the photo picked again replaces itself: still one photo and one add cell
        val cells = photos.adapter as XfjbInputImageListApdater
        // The cell's id is kept so its replacement can be detected.
        val first = cells.list[0].id
        photos.getChildAt(0).performClick()
        handBack(input, photo.path)
        waitFor { cells.list[0].id != first }
        assertEquals(2, cells.itemCount)
        // a large file that is no image fails to compress, as on a device: told, and the form is usable again
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        // 600 * 1024 = 614400 bytes, which are not image data and so fail to decode.
        val broken = File(RuntimeEnvironment.getApplication().cacheDir, "broken.jpg").apply { writeBytes(ByteArray(600 * 1024)) }
        // Both cells must be laid out, since child 1 is now the add cell.
        waitFor { photos.childCount == 2 }
        photos.getChildAt(1).performClick()
        handBack(input, broken.path)
        waitFor { ShadowToast.getTextOfLatestToast() == "压缩文件失败，请重试" }
        // The progress dialog is gone after the failure and the photo list is unchanged.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(2, cells.itemCount)

        text(form, "提交留言").performClick()
        waitFor { input.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(input).resultCode)
        // The board gets the OK result as the form would return it, after which the new message
        // must appear.
        shadowOf(board).receiveResult(toInput.intent, Activity.RESULT_OK, null)
        waitFor { "路灯坏了很久，请督促维修。" in texts(board.window.decorView) }

        val row = text(board.window.decorView, "路灯坏了很久，请督促维修。").parent as View
        row.findViewById<View>(R.id.img_0)!!.performClick()
        val shown = shadowOf(board).nextStartedActivity
        assertEquals(ImageDisplayActivity::class.java.name, shown.component!!.className)
        // The shown image URL, fetched from the server, gives back exactly the uploaded file's
        // bytes.
        assertArrayEquals(photo.readBytes(), URL(shown.getStringExtra("EXTRA_STRING_URL")).readBytes())
        // A message with one photo leaves the second image slot invisible.
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.img_1)!!.visibility)
        val viewer = start(ImageDisplayActivity::class.java, shown).get()
        assertFalse(viewer.isFinishing)
        assertEquals("图片", viewer.title.toString())
    }
}
