/*
 * Inflates its layout bound to a DwjjFragVM, lets that view model set up the layout's WebView, and
 * returns the root view that bindLayout produced.
 */
package com.ellalio.zxwlpro.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentAboutusDwjjBinding
import com.ellalio.zxwlpro.vm.aboutus.DwjjFragVM

class DwjjFragment : BaseDBFragment<FragmentAboutusDwjjBinding, DwjjFragVM>(){

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the fragment is created without a parent container, container!! throws.
        bindLayout(inflater, R.layout.fragment_aboutus_dwjj, container!!, DwjjFragVM(this))
        // With ?., the WebView setup is skipped when viewModel is null.
        viewModel?.initWeb(mBinding.webView)
        return mRootView
    }

}
