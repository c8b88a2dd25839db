/*
 * Shows a detail page in a web view: onCreate binds the layout to a DetailDisplayVM, reads the id
 * and type extras, hands the binding's webView to the view model's initWeb and then calls
 * refreshDetailInfo with that id and type. Activity results are also passed on to UMShareAPI.
 */
package com.ellalio.zxwlpro.ui.common

import android.content.Intent
import android.os.Bundle
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityDisplayDetailBinding
import com.ellalio.zxwlpro.vm.common.DetailDisplayVM
import com.umeng.socialize.UMShareAPI

class DetailDisplayActivity : BaseDBActivity<ActivityDisplayDetailBinding, DetailDisplayVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_display_detail, DetailDisplayVM(this), hasNavView = true)

        val id = intent.getStringExtra("EXTRA_STRING_ID")
        val type = intent.getStringExtra("EXTRA_TYPE")
        // Both extras are required, so a missing id or type shows a toast and closes the screen
        // before any view-model work runs.
        if (id == null || type == null) {
            showToast("获取详细信息失败")
            finish()
            return
        }
        // A missing title extra falls back to a fixed default title.
        title = intent.getStringExtra("EXTRA_STRING_TITLE") ?: "详情"

        viewModel?.run {
            mBinding.webView.run {
                initWeb(this)
            }
        }
        // This runs after initWeb, so the web view is set up before the detail is requested. The
        // !! cannot fail, because null values returned early above.
        viewModel?.refreshDetailInfo(id!!, type!!)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
