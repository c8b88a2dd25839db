/*
 * Routes the login screen's clicks, with each handler starting another activity from the
 * LoginActivity held since construction.
 */
package com.ellalio.zxwlpro.vm.login

import android.content.Intent
import android.view.View
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.LoginPresent
import com.ellalio.zxwlpro.ui.login.LoginActivity
import com.ellalio.zxwlpro.ui.login.RegistActivity
import com.ellalio.zxwlpro.ui.main.MainActivity

class LoginVM(var activity: LoginActivity) : BaseVM<LoginPresent>(LoginPresent()) {
     var username: String = ""
     var password: String = ""

    /**
     * Takes a View so it can be bound as a click handler from the layout; the view itself is never
     * read.
     */
    fun onLoginClick(view: View) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    fun onRegistClick(view: View) {
        activity.startActivity(Intent(activity, RegistActivity::class.java))
    }

    fun onForgetClick(view: View) {
        activity.startActivity(Intent(activity, RegistActivity::class.java))
    }
}
