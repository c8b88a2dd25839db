/*
 * Runs the input screen backed by MsgBoardInputVM and passes an image chosen in the multi-image
 * selector on to that view model. onCreate binds the layout and creates the view model before
 * setting the title. When the selector returns under request code 20001, onActivityResult takes
 * one existing file from the result and calls uploadImage with it.
 */
package com.ellalio.zxwlpro.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMsgboardInputBinding
import com.ellalio.zxwlpro.vm.main.MsgBoardInputVM

import java.io.File

import me.nereo.multi_image_selector.MultiImageSelector

class MsgInputActivity : BaseDBActivity<ActivityMsgboardInputBinding, MsgBoardInputVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this activity as its context. onActivityResult later reads viewModel
        // through a safe call, so a null view model means nothing is uploaded.
        bindLayout(R.layout.activity_msgboard_input, MsgBoardInputVM(this), true)
        title = "留言板"
    }

    /**
     * Request codes other than 20001 reach only the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // result of the image picker
            20001 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only the first path in EXTRA_RESULT is used. A cancelled pick, a missing
                    // extra, an empty list or a deleted file all upload nothing.
                    val imagePath = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT)
                    if (imagePath != null) {
                        if (imagePath.size > 0) {
                            val file = File(imagePath[0])
                            if (file.exists()) {
                                viewModel?.uploadImage(file)
                            }
                        }
                    }
                }
            }
        }
    }
}
