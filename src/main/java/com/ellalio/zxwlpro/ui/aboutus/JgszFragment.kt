/*
 * Binds its layout to a JgszFragVM and asks that view model to load the list as soon as the view
 * is built.
 */
package com.ellalio.zxwlpro.ui.aboutus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentAboutusJgszBinding
import com.ellalio.zxwlpro.vm.aboutus.JgszFragVM

class JgszFragment : BaseDBFragment<FragmentAboutusJgszBinding, JgszFragVM>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If the fragment is created without a parent container, container!! throws.
        bindLayout(inflater, R.layout.fragment_aboutus_jgsz, container!!, JgszFragVM(this))
        // Runs every time the view is recreated, so a page rebuilt by the pager loads its list
        // again.
        viewModel?.refreshList()
        return mRootView
    }


}
