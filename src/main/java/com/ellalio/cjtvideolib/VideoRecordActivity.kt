/*
 * Shows a full-screen camera view for recording a video and hands the saved file path back to the
 * calling activity. onCreate hides the system bars and then configures the view, its save folder
 * and its listeners. onResume and onPause pass the lifecycle on to the view. A successful
 * recording with a non-empty path is put into the result intent under VEDIO_FILEPATH before the
 * activity finishes. A captured photo is only logged.
 */
package com.ellalio.cjtvideolib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Toast
import com.cjt2325.cameralibrary.JCameraView
import com.cjt2325.cameralibrary.listener.ClickListener
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import java.io.File

class VideoRecordActivity : AppCompatActivity() {

    /**
     * Assigned in initCameraView from onCreate, so onResume and onPause can use it; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var jCameraView: JCameraView

    companion object {
        val REQCODE = 60001
        var VEDIO_FILEPATH = "VEDIO_FILEPATH"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_record)
        // IMMERSIVE_STICKY only exists from KitKat on, so only those versions get sticky immersive
        // mode with layout drawn behind the bars; older versions just hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        } else {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        }
        initCameraView()
    }

    fun initCameraView() {
        jCameraView = findViewById(R.id.jcameraview)
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().path + File.separator + "JCamera")

        //设置只能录像或只能拍照或两种都可以（默认两种都可以）
        jCameraView.setFeatures(259)
        //设置视频质量
        jCameraView.setMediaQuality(1600000)

        // Both errors only log and show a toast, and the activity stays open.
        jCameraView.setErrorLisenter(object: ErrorListener{
            override fun AudioPermissionError() {
                Log.i("CJT", "AudioPermissionError")
                Toast.makeText(this@VideoRecordActivity, "录制视频权限不足，请设置以后使用",
                        Toast.LENGTH_SHORT).show()
            }

            override fun onError() {
                Log.i("CJT", "open camera error")
                Toast.makeText(this@VideoRecordActivity, "打开摄像头失败",
                        Toast.LENGTH_SHORT).show()
            }

        })

        //JCameraView监听
        jCameraView.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap) {
                //获取图片bitmap
                Log.i("JCameraView", "bitmap = " + bitmap.width)
            }

            override fun recordSuccess(fileUrl: String, firstFrame: Bitmap) {

                Log.i("CJT", "url = " + fileUrl)
                // An empty path counts as a failure, so no result is set and the user stays on the
                // camera screen.
                if(fileUrl.isEmpty()) {
                    Toast.makeText(this@VideoRecordActivity, "获取视频文件失败",
                            Toast.LENGTH_SHORT).show()
                } else {
                    var intent = Intent()
                    intent.putExtra(VEDIO_FILEPATH, fileUrl)
                    // The result must be set before finish() for the caller to receive it.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })

        // Finishing here without setResult gives the caller RESULT_CANCELED and no path.
        jCameraView.setLeftClickListener { finish() }
        jCameraView.setRightClickListener { Toast.makeText(this@VideoRecordActivity, "Right", Toast.LENGTH_SHORT).show() }
    }

    override fun onResume() {
        super.onResume()
        // The camera view is resumed and paused together with the activity.
        jCameraView.onResume()
    }

    override fun onPause() {
        super.onPause()
        jCameraView.onPause()
    }
}
