/*
 * Binds the layout with YktXyVM, then passes the binding's webView to the view model, which sets
 * it up.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityYktxyBinding
import com.ellalio.zxwlpro.vm.mycs.YktXyVM

class YktXyActivity : BaseDBActivity<ActivityYktxyBinding, YktXyVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_yktxy, YktXyVM(this), true)
        viewModel?.initWeb(mBinding.webView)
    }
}
