/*
 * Validates the registration form on click and moves on only when every field is filled and both
 * passwords match; otherwise one toast names the first problem found. Field values are copied from
 * the activity's binding at click time, so they are not kept in sync as the user types.
 */
package com.ellalio.zxwlpro.vm.login

import android.content.Intent
import android.view.View
import com.ellalio.baselibrary.utils.StringUtil
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.LoginPresent
import com.ellalio.zxwlpro.ui.login.LoginActivity
import com.ellalio.zxwlpro.ui.login.RegistActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.utils.ViewUtil

class RegistVM(var activity: RegistActivity) : BaseVM<LoginPresent>(LoginPresent()) {
    var phoneNum: String = ""
    var phoneCode: String = ""
    var password: String = ""
    var passwordRepeat: String = ""
    var imageUrl: String = ""

    fun onLoginClick(view: View) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    fun onRegistClick(view: View) {
        phoneNum = activity.mBinding.edtPhone.text.toString()
        phoneCode = activity.mBinding.edtCode.text.toString()
        password = activity.mBinding.edtPswNew.text.toString()
        passwordRepeat = activity.mBinding.edtPswRepeat.text.toString()
        // Checks run in order and stop at the first hit, so an empty phone and an empty code show
        // only the phone message.
        when {
            StringUtil.isEmpty(phoneNum) -> ViewUtil.showTost(R.string.registe_error_username)
            StringUtil.isEmpty(phoneCode) -> ViewUtil.showTost(R.string.registe_error_code)
            StringUtil.isEmpty(password) -> ViewUtil.showTost(R.string.registe_error_psw)
            StringUtil.isEmpty(passwordRepeat) -> ViewUtil.showTost(R.string.registe_error_psw_repeat)
            // The comparison is exact and case-sensitive: "Abc1" against "abc1" shows the unequal
            // toast.
            !password.equals(passwordRepeat) -> ViewUtil.showTost(R.string.registe_error_psw_repeat_unequal)
            else -> activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }
}
