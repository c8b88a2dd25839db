/*
 * Shows the finished records for one test. It binds a MycsFinishedRecordVM, turns off load-more on
 * the swipe layout, and starts the list with the id from "EXTRA_STRING_ID".
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMycsFinshedRecordBinding
import com.ellalio.zxwlpro.vm.mycs.MycsFinishedRecordVM

class MycsFinishedRecordActivity : BaseDBActivity<ActivityMycsFinshedRecordBinding, MycsFinishedRecordVM>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_mycs_finshed_record, MycsFinishedRecordVM(this), true)
        mBinding.swipeToLoadLayout.isLoadMoreEnabled = false
        val id: String? =
                intent.getStringExtra("EXTRA_STRING_ID")

        // Null and "" both fail this check. The return stops initList from running, so the !!
        // below never throws.
        if (id.isNullOrEmpty()) {
            ToastUtil.show(this, "获取测试数据错误")
            finish()
            return
        }

        viewModel?.initList(id!!)
    }
}
