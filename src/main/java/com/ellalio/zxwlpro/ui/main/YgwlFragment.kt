/*
 * A tab fragment that binds fragment_tab_ygwl to a new YgwlFragVM and returns the bound root view.
 * On every resume it calls OfflineUploadUtil.saveXfjbCacheToServer, just as the other tab
 * fragments do.
 */
package com.ellalio.zxwlpro.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentTabYgwlBinding
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.vm.main.YgwlFragVM

class YgwlFragment : BaseDBFragment<FragmentTabYgwlBinding, YgwlFragVM>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container!! throws if the fragment has no parent view group.
        bindLayout(inflater, R.layout.fragment_tab_ygwl, container!!, YgwlFragVM(this))
        initView()
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        OfflineUploadUtil.saveXfjbCacheToServer()
    }

    private fun initView() {
    }
}
