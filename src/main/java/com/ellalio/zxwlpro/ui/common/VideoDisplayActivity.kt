/*
 * Plays a video inside a web view. onCreate reads the id extra and passes the webView, the
 * binding's mFrameLayout and the id to VideoDisplayVM.initWeb. Orientation changes switch the
 * window between fullscreen and forced non-fullscreen, and the lifecycle callbacks pass resume,
 * pause and destroy on to the web view.
 */
package com.ellalio.zxwlpro.ui.common

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityDisplayVideoBinding
import com.ellalio.zxwlpro.vm.common.VideoDisplayVM

class VideoDisplayActivity : BaseDBActivity<ActivityDisplayVideoBinding, VideoDisplayVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_display_video, VideoDisplayVM(this), hasNavView = true)

        val id = intent.getStringExtra("EXTRA_STRING_ID")
        // Without an id there is nothing to load, so the screen shows a toast and finishes.
        if (id == null) {
            showToast("获取视频信息失败")
            finish()
            return
        }
        title = intent.getStringExtra("EXTRA_STRING_TITLE") ?: "视频播放"


        viewModel?.run {
            mBinding.webView.run {
                initWeb(this, mBinding.mFrameLayout, id!!)
            }
        }

    }

    /**
     * FLAG_FULLSCREEN serves as both value and mask, so only that bit changes: visible=true writes
     * 0 and shows the status bar, while false writes the flag and hides it.
     */
    fun setStatusBarVisibility(visible: Boolean) {
        val flag = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Each branch clears the opposite flag before adding its own, so this method never leaves
        // FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN set together. Any other orientation leaves
        // the flags as they are.
        when (config.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            else -> {
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The web view pauses and resumes its processing together with the activity.
        mBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is released when the activity ends, since it is not reused after this.
        mBinding.webView.destroy()
    }
}
