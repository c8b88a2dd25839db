/*
 * Drives the registration flow through Robolectric. The test first checks that both the
 * forgotten-password link and the register link on the login screen lead to RegistActivity. It
 * then presses register repeatedly, fixing one field after each rejected press. Each rejection
 * must show its own toast and start nothing. Once every field passes, the press opens
 * MainActivity.
 */
package com.ellalio.zxwlpro

import android.view.View
import android.widget.EditText
import com.ellalio.zxwlpro.ui.login.LoginActivity
import com.ellalio.zxwlpro.ui.login.RegistActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RegistTest : AppTest() {
    @Test
    fun forgotAndRegisterOpenRegistrationWhichChecksEachFieldInOrderThenOpensMain() {
        val login = start(LoginActivity::class.java).get()
        text(login.window.decorView, "忘记密码").performClick()
        // Reading nextStartedActivity takes the forgot-password intent off the shadow's queue, so
        // next(login) below sees only the one started by the register link.
        assertEquals(RegistActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        text(login.window.decorView, "注册").performClick()
        val regist = next(login)
        assertEquals(RegistActivity::class.java, regist.javaClass)

        val form = regist.findViewById<View>(android.R.id.content)!!
        // Each pair holds the toast expected while a check still fails and the field edit that
        // clears it. Setting the repeat field to "abc 123" clears the repeat check, but it still
        // differs from "abc123", so the next press expects the unequal message.
        val steps = listOf(
            R.string.registe_error_username to (R.id.edt_phone to "13800000000"),
            R.string.registe_error_code to (R.id.edt_code to "1234"),
            R.string.registe_error_psw to (R.id.edt_psw_new to "abc123"),
            R.string.registe_error_psw_repeat to (R.id.edt_psw_repeat to "abc 123"),
            R.string.registe_error_psw_repeat_unequal to (R.id.edt_psw_repeat to "abc123"))
        for ((message, field) in steps) {
            text(form, "注册").performClick()
            waitFor { true }
            assertEquals(regist.getString(message), ShadowToast.getTextOfLatestToast())
            // A rejected press must not start any activity.
            assertNull(shadowOf(regist).nextStartedActivity)
            regist.findViewById<EditText>(field.first)!!.setText(field.second)
        }
        text(form, "注册").performClick()
        assertEquals(MainActivity::class.java, next(regist).javaClass)
    }
}
