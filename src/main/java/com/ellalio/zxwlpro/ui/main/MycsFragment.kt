/*
 * A tab fragment that binds fragment_tab_mycs to a new MycsFragVM and returns the bound root view.
 * Each time it resumes, it calls OfflineUploadUtil.saveXfjbCacheToServer.
 */
package com.ellalio.zxwlpro.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentTabMycsBinding
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.vm.main.MycsFragVM

class MycsFragment : BaseDBFragment<FragmentTabMycsBinding, MycsFragVM>() {

    companion object {
        /**
         * Public request and result codes, 1000 and 6666, that other classes can reach through the
         * companion.
         */
        const val REQCODE = 1000
        const val SUCCESS = 6666
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! makes a null container a NullPointerException, so this fragment must be placed
        // inside a parent view group.
        bindLayout(inflater,R.layout.fragment_tab_mycs,container!!,MycsFragVM(this))
        initView()
        return mRootView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, not just the first display.
        OfflineUploadUtil.saveXfjbCacheToServer()
    }

    private fun initView(){
    }
}
