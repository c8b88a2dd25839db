/*
 * Covers the cloud exam from both ends. The first test walks the intro page, then the form, whose
 * checks reject one field at a time. It goes on through the exam questions, including a save that
 * fails and a reopened exam that restores the cached multi-choice answer, and ends on the score
 * screen. The second test stores a registration and an answer set through the server, then checks
 * that the "my exams" list shows the score. It also checks that the record screen shows each
 * question's points, the chosen answer and the right answer.
 */
package com.ellalio.zxwlpro

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.ui.mycs.MyYktActivity
import com.ellalio.zxwlpro.ui.mycs.YktFinishedRecordActivity
import com.ellalio.zxwlpro.ui.mycs.YktScoreActivity
import com.ellalio.zxwlpro.ui.mycs.YktXyActivity
import com.ellalio.zxwlpro.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.util.concurrent.Executor

class YktTest : AppTest() {
    /**
     * Read on each access, so it follows the application's current device id.
     */
    private val uuid get() = ZxwlApplication.deviceID


    private fun shows(screen: Activity, text: String) = text in texts(screen.window.decorView)

    /**
     * Waits for the question, taps each option by its text, then presses the last Button in the
     * view tree to move on. With no options given, only that button is pressed.
     */
    private fun answer(exam: Activity, question: String, vararg options: String) {
        waitFor { shows(exam, question) }
        options.forEach { text(exam.window.decorView, it).performClick() }
        waitFor { true }
        views(exam.window.decorView).last { it is Button }.performClick()
        waitFor { true }
    }

    @Test
    fun cloudExamRegistersRunsAndShowsTheScoreTheServerGave() {
        // the exam shows its first question, then the resume lookup shows it again: let the lookup run at once
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
        val intro = start(YktXyActivity::class.java).get()
        assertEquals(Constants.SERVER_ROOT + "jwOurApp/viewOur?type=5",
                shadowOf(intro.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        text(intro.window.decorView, "下一步").performClick()

        val form = next(intro)
        val fields = views(form.window.decorView).filterIsInstance<EditText>()
        // Each press with field i still empty must show that field's prompt before field i is
        // filled. For example, when i is 0 the toast is "请输入真实姓名" and fields[0] gets "张三". This
        // relies on the EditTexts lying in the tree in the same order as the prompts.
        for ((i, check) in listOf("请输入真实姓名", "请输入身份证号", "请填写所属单位", "请输入手机号码").withIndex()) {
            text(form.window.decorView, "开始考试").performClick()
            assertEquals(check, ShadowToast.getTextOfLatestToast())
            fields[i].setText(listOf("张三", "110101199001011234", "办公室", "13800138000")[i])
        }
        text(form.window.decorView, "开始考试").performClick()
        // A valid form closes itself once the exam has been started.
        waitFor { form.isFinishing }

        var exam = next(form)
        answer(exam, "纪检监察机关的主责主业是什么？", "监督执纪问责")
        answer(exam, "监察法于哪一年通过？", "2016年")
        waitFor { shows(exam, "简述您对全面从严治党的理解。") }
        // The free-text answer has to be typed before answer presses the button.
        views(exam.window.decorView).first { it is EditText }.let { (it as EditText).setText("管党治党从严从实") }
        answer(exam, "简述您对全面从严治党的理解。")
        val all = listOf("批评和自我批评", "党纪轻处分", "党纪重处分", "严重违纪涉嫌违法立案审查")
        // the submit fails: opened again, the last question shows its whole cached answer
        whileFailing("jwCloudTestApp/doSave") {
            answer(exam, "“四种形态”包括哪些？(多选)", *all.toTypedArray())
            waitFor { ShadowToast.getTextOfLatestToast() == "提交失败，请稍后再试" }
        }
        // A fresh instance is built from the same class and intent, so the cached answer is read
        // back as it would be on a real reopen.
        exam = start(exam.javaClass, exam.intent).get()
        waitFor { shows(exam, "“四种形态”包括哪些？(多选)") }
        // All four boxes must be ticked again, in the order the options appear on screen.
        assertEquals(all, views(exam.window.decorView).filter { it is CheckBox && it.isChecked }.map { (it as CheckBox).text.toString() })
        answer(exam, "“四种形态”包括哪些？(多选)")
        waitFor { shadowOf(exam).peekNextStartedActivity() != null }

        val score = next(exam)
        assertEquals(YktScoreActivity::class.java, score.javaClass)
        val info = views(score.window.decorView).filterIsInstance<TextView>().joinToString { it.text.toString() }
        // The joined texts are passed as the failure message. The score 70.0 is whatever the
        // server gave for these answers.
        assertTrue(info, info.startsWith("张三同志您好：") && "您在办公室单位的本次测评中获得了70.0分！" in info)
    }

    @Test
    fun myCloudExamsListTheScoreAndOpenTheRecordWithScoresAndRightAnswers() {
        serverGet("jwQuestionApp/doSaveCloud?uuid=$uuid&name=" + URLEncoder.encode("张三", "UTF-8") + "&sfzh=110101199001011234" +
                "&orgName=" + URLEncoder.encode("办公室", "UTF-8") + "&phoneNumber=13800138000")
        // Index 0 is chosen for both questions. The record below shows 30.0 points for the first
        // question and 0.0 for the second.
        serverGet("jwCloudTestApp/doSave?uuid=$uuid&id=c1&result=" +
                URLEncoder.encode("[{\"id\":\"c1q1\",\"selectedIndex\":\"0\"},{\"id\":\"c1q2\",\"selectedIndex\":\"0\"}]", "UTF-8"))
        val mine = start(MyYktActivity::class.java).get()
        waitFor { shows(mine, "分数:30.0") }
        (text(mine.window.decorView, "2019年度纪法知识云考试").parent.parent as View).performClick()

        val record = next(mine)
        assertEquals(YktFinishedRecordActivity::class.java, record.javaClass)
        waitFor { shows(record, "答案：2018年") }
        // Empty texts are dropped. The slice then runs from the first question's heading up to
        // "答案：2018年"; the +1 is there because subList's end index is exclusive.
        val shown = texts(record.window.decorView).filter { it.isNotEmpty() }
        assertEquals(listOf("1、纪检监察机关的主责主业是什么？(30.0分)", "监督执纪问责", "答案：监督执纪问责",
                "2、监察法于哪一年通过？(0.0分)", "2016年", "答案：2018年"),
                shown.subList(shown.indexOf("1、纪检监察机关的主责主业是什么？(30.0分)"), shown.indexOf("答案：2018年") + 1))
    }
}
