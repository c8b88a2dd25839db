package com.ellalio.zxwlpro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellalio.stubserver.StubServer
import com.ellalio.zxwlpro.utils.Constants
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL

/**
 * Runs the app in Robolectric against the stub server, started once in-process on a free port and
 * named by the zxwl.server setting before the application starts, unless that setting is given.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        // Each Robolectric sandbox has its own classes, so each starts its own server; a setting given
        // on the command line (the README's start command) is used as it is.
        val server: StubServer? by lazy {
            if (System.getProperty("zxwl.server") != null && System.getProperty("zxwl.server.inprocess") == null) null
            else StubServer.start(0).also {
                System.setProperty("zxwl.server", it.root)
                System.setProperty("zxwl.server.inprocess", "true")
            }
        }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server
        }
    }

    /** Runs the main looper until the condition holds, letting the io threads answer meanwhile. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Runs the steps while the stub server answers the path with an error, as if down for it. */
    fun whileFailing(path: String, steps: () -> Unit) {
        server!!.failing.add(path)
        try {
            steps()
        } finally {
            server!!.failing.remove(path)
        }
    }

    /** What the server answers at this path, as the app would ask it. */
    fun serverGet(path: String): String = URL(Constants.SERVER_ROOT + path).readText()

    fun <A : Activity> start(type: Class<A>, intent: android.content.Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(type, intent).setup().also { waitFor { true } }

    /** The started activity that the given one asked for last, built and resumed. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()
    }

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun text(root: View, text: String): View =
        views(root).first { it is TextView && it.text.toString() == text }

    fun texts(root: View): List<String> =
        views(root).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() }
}
