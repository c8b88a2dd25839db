/*
 * Binds a MycsXyFragVM to the fragment layout and hands the layout's web view to that view model.
 * It then returns the root view that the base class holds.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentMycsxyBinding
import com.ellalio.zxwlpro.vm.mycs.MycsXyFragVM

class MycsXyFragment : BaseDBFragment<FragmentMycsxyBinding, MycsXyFragVM>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With no parent container, a NullPointerException is thrown and no view is returned.
        if (container != null) {
            bindLayout(inflater, R.layout.fragment_mycsxy, container, MycsXyFragVM(this))
            initView()
            return mRootView
        } else throw NullPointerException()
    }

    private fun initView() {
        viewModel?.initWeb(mBinding.webView)
    }
}
