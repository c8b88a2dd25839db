/*
 * A tab fragment that binds fragment_tab_zcgk to a ZcgkFragVM, switches off both swipe gestures
 * and hands the layout's swipeTarget to the view model as its tree container before loading the
 * list. Each resume calls OfflineUploadUtil.saveXfjbCacheToServer.
 */
package com.ellalio.zxwlpro.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentTabZcgkBinding
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.vm.main.ZcgkFragVM

class ZcgkFragment : BaseDBFragment<FragmentTabZcgkBinding, ZcgkFragVM>() {
    /**
     * lateinit, so reading it before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var treeContainer: LinearLayout //树形控件的布局容器

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container!! means a null parent throws here.
        bindLayout(inflater, R.layout.fragment_tab_zcgk, container!!, ZcgkFragVM(this))
        initView()
        return mRootView
    }


    private fun initView() {

        // With load-more and refresh both disabled, content comes only from the refreshList call
        // below.
        mBinding.swipeToLoadLayout.setLoadMoreEnabled(false)
        mBinding.swipeToLoadLayout.setRefreshEnabled(false)
        // The view model is given treeContainer before refreshList is called. The casts throw
        // ClassCastException if viewModel is not a ZcgkFragVM, and a null viewModel makes the cast
        // throw TypeCastException.
        treeContainer = mBinding.swipeTarget
        (viewModel as ZcgkFragVM).treeContainer = treeContainer
        (viewModel as ZcgkFragVM).refreshList()
    }

    override fun onResume() {
        super.onResume()
        OfflineUploadUtil.saveXfjbCacheToServer()
    }

}
