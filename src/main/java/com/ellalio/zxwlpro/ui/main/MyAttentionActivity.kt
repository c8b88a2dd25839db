/*
 * Shows the attention list. It binds the layout to a new MyAttentionVM, clears the swipe layout's
 * loading-more state and starts a first refresh.
 */
package com.ellalio.zxwlpro.ui.main

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMyattentionListBinding
import com.ellalio.zxwlpro.vm.main.MyAttentionVM

class MyAttentionActivity : BaseDBActivity<ActivityMyattentionListBinding,MyAttentionVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_myattention_list, MyAttentionVM(this), true)
        mBinding.swipeToLoadLayout.setLoadingMore(false)
        // Runs after bindLayout, so both mBinding and viewModel are already set.
        viewModel?.refreshList()
    }
}
