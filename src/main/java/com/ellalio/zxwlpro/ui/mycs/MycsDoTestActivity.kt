/*
 * Binds a MycsDoTestVM to the test layout. It then asks the view model to load the test whose id
 * arrives in the "EXTRA_STRING_ID" extra.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMycsDotestBinding
import com.ellalio.zxwlpro.vm.mycs.MycsDoTestVM

class MycsDoTestActivity : BaseDBActivity<ActivityMycsDotestBinding, MycsDoTestVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_mycs_dotest, MycsDoTestVM(this), true)
        val id: String? =
                intent.getStringExtra("EXTRA_STRING_ID")
        // Without an id the layout stays bound, but no test is requested.
        if (id != null)
            viewModel?.refreshTest(id)
    }
}
