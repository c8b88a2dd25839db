/*
 * Binds the text tests layout to a new MycsTestsTxtVM through the base class, with no intent
 * extras read.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMycsTestsTxtBinding
import com.ellalio.zxwlpro.vm.mycs.MycsTestsTxtVM

class MycsTestsTxtActivity : BaseDBActivity<ActivityMycsTestsTxtBinding, MycsTestsTxtVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_mycs_tests_txt, MycsTestsTxtVM(this), true)
    }
}
