/*
 * Binds a MycsInfoVM and has it set up the layout's web view for the test id in "EXTRA_STRING_ID".
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMycsInfoBinding
import com.ellalio.zxwlpro.vm.mycs.MycsInfoVM

class MycsInfoActivity : BaseDBActivity<ActivityMycsInfoBinding, MycsInfoVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_mycs_info, MycsInfoVM(this), true)
        val id: String? =
                intent.getStringExtra("EXTRA_STRING_ID")

        // A null or empty id shows a toast and finishes the activity. Otherwise the id is
        // non-empty, so the !! never throws.
        if (id.isNullOrEmpty()) {
            showToast("获取测试信息失败")
            finish()
        } else {
            viewModel?.initWeb(mBinding.webView, id!!)
        }
    }
}
