/*
 * Opens one petition report by the id passed in "EXTRA_STRING_ID" and asks XfjbDetailVM to request
 * its data.
 */
package com.ellalio.zxwlpro.ui.xfjb

import android.os.Bundle

import com.ellalio.baselibrary.utils.StringUtil
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityXfjbDetailBinding
import com.ellalio.zxwlpro.vm.xfjb.XfjbDetailVM

class XfjbDetailActivity : BaseDBActivity<ActivityXfjbDetailBinding, XfjbDetailVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_xfjb_detail, XfjbDetailVM(this), true)
        val xfjbId = intent.getStringExtra("EXTRA_STRING_ID")
        // A null or empty id shows a failure toast and closes the screen. The return keeps
        // requestXfjbInfo from running while the activity finishes.
        if (StringUtil.isEmpty(xfjbId)) {
            showToast("获取信访举报数据失败，请重试")
            finish()
            return
        }
        viewModel?.requestXfjbInfo(xfjbId)

    }
}
