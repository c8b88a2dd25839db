/*
 * Shows the user's list of petition reports through MyXfjbVM, loading it once when the screen is
 * created.
 */
package com.ellalio.zxwlpro.ui.xfjb

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMyxfjbBinding
import com.ellalio.zxwlpro.vm.xfjb.MyXfjbVM

class MyXfjbActivity : BaseDBActivity<ActivityMyxfjbBinding, MyXfjbVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_myxfjb, MyXfjbVM(this), true)
        viewModel?.refreshList()
    }
}
