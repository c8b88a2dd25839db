/*
 * Binds a YktDoTestVM to the test layout and asks it to load a test right away. No id is read from
 * the intent.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityYktDotestBinding
import com.ellalio.zxwlpro.vm.mycs.YktDoTestVM

class YktDoTestActivity : BaseDBActivity<ActivityYktDotestBinding, YktDoTestVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_ykt_dotest, YktDoTestVM(this), true)
        viewModel?.refreshTest()
    }
}
