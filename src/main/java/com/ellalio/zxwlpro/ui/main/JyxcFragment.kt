/*
 * Shows a list tab backed by JyxcFragVM. onCreateView binds fragment_tab_jyxc and asks the view
 * model to refreshList, and every onResume calls OfflineUploadUtil.saveXfjbCacheToServer.
 * getRecyclerView exposes the binding's swipeTarget list.
 */
package com.ellalio.zxwlpro.ui.main

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentTabJyxcBinding
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.vm.main.JyxcFragVM

class JyxcFragment : BaseDBFragment<FragmentTabJyxcBinding, JyxcFragVM>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container!! throws if the fragment's view is created without a parent container.
        bindLayout(inflater, R.layout.fragment_tab_jyxc, container!!, JyxcFragVM(this))
        initView()
        return mRootView
    }

    private fun initView() {
        viewModel?.run {
            refreshList()
        }
    }


    fun getRecyclerView(): RecyclerView? {
        return if (mBinding != null) {
            mBinding.swipeTarget
        } else null
    }

    override fun onResume() {
        super.onResume()
        OfflineUploadUtil.saveXfjbCacheToServer()
    }

}
