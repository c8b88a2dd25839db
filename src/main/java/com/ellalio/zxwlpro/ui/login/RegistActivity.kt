/*
 * Hosts the registration screen. It binds activity_regist to RegistVM, passing true as the display
 * screens do, and then sets the title from a string resource.
 */
package com.ellalio.zxwlpro.ui.login

import android.os.Bundle
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityRegistBinding
import com.ellalio.zxwlpro.vm.login.RegistVM

class RegistActivity : BaseDBActivity<ActivityRegistBinding, RegistVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_regist, RegistVM(this), true)
        setTitle(R.string.activity_registe)
    }
}
