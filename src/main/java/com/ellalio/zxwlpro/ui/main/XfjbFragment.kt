/*
 * A tab fragment that first registers itself with MainActivity.showFragmentTop, then binds
 * fragment_tab_xfjb to an XfjbFragVM and lets the view model set up the layout's web view. Each
 * resume calls OfflineUploadUtil.saveXfjbCacheToServer.
 */
package com.ellalio.zxwlpro.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentTabXfjbBinding
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.vm.main.XfjbFragVM

class XfjbFragment : BaseDBFragment<FragmentTabXfjbBinding, XfjbFragVM>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        MainActivity.showFragmentTop(this)
        // container is passed without !!, unlike the sibling tab fragments, so a null parent goes
        // straight through to bindLayout.
        bindLayout(inflater,R.layout.fragment_tab_xfjb,container,XfjbFragVM(this))
        initView()
        return mRootView
    }

    private fun initView(){
       // Must follow bindLayout so that mBinding.webView and viewModel both exist.
       viewModel?.initWeb(mBinding.webView)
    }

    override fun onResume() {
        super.onResume()
        OfflineUploadUtil.saveXfjbCacheToServer()
    }
}
