/*
 * Hosts the petition input form through XfjbInputVM and clears the offline upload cache each time
 * its view is created. It receives three kinds of results and passes each to the view model. A
 * picked image comes through REQUEST_CODE_IMGADD and goes to updateImage. A recorded video comes
 * through VideoRecordActivity.REQCODE, and a picked video through REQUEST_CODE_VIDEOADD, and both
 * go to uploadVideo. On destroy it releases RecoderPlayer.
 */
package com.ellalio.zxwlpro.ui.xfjb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellalio.baselibrary.utils.FileUtil
import com.ellalio.cjtvideolib.VideoRecordActivity
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentXfjbInputBinding
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.vm.xfjb.XfjbInputVM
import com.jf.audiorecordlib.RecoderPlayer

import java.io.File

class XfjbInputFragment : BaseDBFragment<FragmentXfjbInputBinding, XfjbInputVM>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is force-unwrapped, so creating this view without a parent throws.
        bindLayout(inflater, R.layout.fragment_xfjb_input, container!!, XfjbInputVM(this))
        OfflineUploadUtil.cleanOfflineCache()
        return mRootView
    }

    companion object {
        const val REQUEST_CODE_IMGADD = 20001
        const val REQUEST_CODE_VIDEOADD = 20002
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_IMGADD) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultList = data.getStringArrayListExtra("select_result")
                // Only the first selected path is used, and only if that file still exists on
                // disk.
                if (resultList != null && resultList.size > 0) {
                    val imgFile = File(resultList[0])
                    if (imgFile.exists()) {
                        viewModel?.updateImage(imgFile)
                    }
                }
            }
        } else if (requestCode == VideoRecordActivity.REQCODE) {
            if (resultCode == Activity.RESULT_OK) {
                // This can be null when there is no intent or no path extra, and it is passed on
                // unchanged.
                val videoFile = data?.getStringExtra(VideoRecordActivity.VEDIO_FILEPATH)
                viewModel?.uploadVideo(videoFile)
            }
        } else if (requestCode == REQUEST_CODE_VIDEOADD) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // With no URI in the result, nothing is uploaded.
                val videoUri = data.data ?: return
                val videofile = FileUtil.getFileFromUri(context, videoUri)
                viewModel?.uploadVideo(videofile)
            }
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy() so the player is freed while the fragment still
        // exists.
        RecoderPlayer.release()
        super.onDestroy()
    }
}
