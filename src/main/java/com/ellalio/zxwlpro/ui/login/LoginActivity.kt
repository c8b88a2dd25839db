/*
 * Hosts the login screen. All its behaviour lives in LoginVM, bound to activity_login with false
 * as the third bindLayout argument, where the other screens pass true.
 */
package com.ellalio.zxwlpro.ui.login

import android.os.Bundle
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityLoginBinding
import com.ellalio.zxwlpro.vm.login.LoginVM

class LoginActivity : BaseDBActivity<ActivityLoginBinding, LoginVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_login, LoginVM(this), false)
    }
}
