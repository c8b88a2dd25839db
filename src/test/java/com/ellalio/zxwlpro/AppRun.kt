package com.ellalio.zxwlpro

import android.app.Activity
import android.support.v7.widget.RecyclerView
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Not part of the test suite: starts the app from its launcher activity, as the README's start
 * command does, and prints what each screen shows before and after login.
 */
class AppRun : AppTest() {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val login = start(Class.forName(launch.component!!.className) as Class<Activity>, launch).get()
        show(login)
        text(login.window.decorView, "登录").performClick()
        val main = next(login)
        // The education tab's list: its category header and the first page of articles
        waitFor { (main.findViewById<RecyclerView>(R.id.swipe_target)?.adapter?.itemCount ?: 0) > 1 }
        show(main)
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}: ${activity.title}")
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}
