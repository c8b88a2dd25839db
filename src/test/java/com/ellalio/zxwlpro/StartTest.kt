/*
 * Checks start-up through Robolectric. The package's launch intent must name LoginActivity.
 * Pressing its login button must open MainActivity, which holds a FragmentTabHost with five titled
 * tabs and a DrawerLayout.
 */
package com.ellalio.zxwlpro

import android.app.Activity
import android.support.v4.app.FragmentTabHost
import android.support.v4.widget.DrawerLayout
import com.ellalio.zxwlpro.ui.login.LoginActivity
import com.ellalio.zxwlpro.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun launcherOpensLoginAndLoginOpensMain() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val login = start(Class.forName(launch.component!!.className) as Class<Activity>, launch).get()

        text(login.window.decorView, "登录").performClick()
        val main = next(login)
        assertEquals(MainActivity::class.java, main.javaClass)
        val tabs = shadowOf(main.findViewById<FragmentTabHost>(android.R.id.tabhost))
        for (title in listOf(R.string.tab_jyxc_menue, R.string.tab_mycs_menue, R.string.tab_xfjb_menue,
                R.string.tab_zcgk_menue, R.string.tab_ygwl_menue)) {
            // Tab tags are the tabs' string resource ids written as decimal text, so the lookup
            // uses title.toString() and not the title text.
            assertNotNull(tabs.getSpecByTag(title.toString()))
        }
        assertNotNull(main.findViewById<DrawerLayout>(R.id.drawerLayout))
    }
}
