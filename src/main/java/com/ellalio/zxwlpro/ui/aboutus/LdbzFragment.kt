/*
 * Binds its layout to an LdbzFragVM, turns off load-more on the swipe layout, and then asks the
 * view model for the list.
 */
package com.ellalio.zxwlpro.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentAboutusLbdzBinding
import com.ellalio.zxwlpro.vm.aboutus.LdbzFragVM

class LdbzFragment : BaseDBFragment<FragmentAboutusLbdzBinding, LdbzFragVM>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the fragment is created without a parent container, container!! throws.
        bindLayout(inflater, R.layout.fragment_aboutus_lbdz, container!!, LdbzFragVM(this))
        // Load-more is switched off before the first refresh, so only pull-to-refresh can fetch
        // data.
        mBinding.swipeToLoadLayout.isLoadMoreEnabled = false
        viewModel?.refreshList()
        return mRootView
    }

}
