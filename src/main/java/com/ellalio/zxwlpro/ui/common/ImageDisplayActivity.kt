/*
 * Shows one image whose address comes from the EXTRA_STRING_URL extra and is handed to
 * ImageDisplayVM through imgUrl. The title extra is optional.
 */
package com.ellalio.zxwlpro.ui.common

import android.os.Bundle
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityImgDisplayBinding
import com.ellalio.zxwlpro.vm.common.ImageDisplayVM

class ImageDisplayActivity : BaseDBActivity<ActivityImgDisplayBinding, ImageDisplayVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_img_display, ImageDisplayVM(this), true)
        val url = intent.getStringExtra("EXTRA_STRING_URL")
        // An empty string is rejected here as well as null, unlike the id checks in the other
        // display screens.
        if (url.isNullOrEmpty()) {
            showToast("获取图片地址失败")
            finish()
            return
        }
        title = intent.getStringExtra("EXTRA_STRING_TITLE") ?: "图片"

        viewModel?.run {
            imgUrl = url!!
        }
    }
}
