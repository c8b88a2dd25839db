package com.ellalio.zxwlpro

import android.support.v7.widget.RecyclerView
import com.ellalio.zxwlpro.ui.mycs.MycsTestsChoiceActivity
import com.ellalio.zxwlpro.ui.mycs.MycsTestsTxtActivity
import com.ellalio.zxwlpro.ui.mycs.YktMycsActivity
import org.junit.Assert.assertFalse
import org.junit.Test

/** Screens that no other screen starts still open from an intent; the cloud list loads from the server. */
class UnstartedScreensTest : AppTest() {
    @Test
    fun screensOpenByIntent() {
        for (screen in listOf(MycsTestsChoiceActivity::class.java, MycsTestsTxtActivity::class.java)) {
            assertFalse(start(screen).get().isFinishing)
        }
        val cloud = start(YktMycsActivity::class.java).get()
        waitFor { (cloud.findViewById<RecyclerView>(R.id.swipe_target)!!.adapter?.itemCount ?: 0) > 0 }
    }
}
