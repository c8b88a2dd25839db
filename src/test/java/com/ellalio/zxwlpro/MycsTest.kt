/*
 * Tests the quiz flow behind the mycs tab. It lists tests and answers single-choice, multi-choice
 * and text questions. It leaves a test mid-way and resumes it from cached answers, then submits to
 * the stub server. It also covers a failed submit, viewing a finished record with its lottery, and
 * the cache lookup's callback. The helpers chain screens: openList goes from the tab's intro to
 * the list, and openTest goes from a list row through the info page to the test. open returns a
 * controller, so a test can be paused, stopped and destroyed as if left. A list row's status text
 * follows progress, so the list is paused and resumed before that status is read again.
 */
package com.ellalio.zxwlpro

import android.app.Activity
import android.support.v4.app.FragmentTabHost
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ellalio.baselibrary.net.retrofit.BaseReqCallback
import com.ellalio.zxwlpro.base.ZxwlApplication
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsTestItemEntity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.mycs.LotteryDetailActivity
import com.ellalio.zxwlpro.ui.mycs.MyMycsActivity
import com.ellalio.zxwlpro.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.net.URLEncoder
import java.util.concurrent.Executor

class MycsTest : AppTest() {
    private val uuid get() = ZxwlApplication.deviceID


    /** The started activity that the given one asked for last, as a controller. */
    private fun open(from: Activity): ActivityController<Activity> {
        // Unlike next, the controller is returned unbuilt-through-get so callers can drive its
        // lifecycle later.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The status button of the list row with the title (null while the list reloads). */
    private fun status(list: Activity, title: String): TextView? =
        views(list.window.decorView).firstOrNull { it is TextView && it.text.toString() == title }
                ?.let { (it.parent.parent as ViewGroup).getChildAt(1) as TextView }

    /** Opens the test from its list row through the info page. */
    private fun openTest(list: Activity, title: String = "廉政知识有奖测评", id: String = "t1"): ActivityController<Activity> {
        // The status button opens the info page for the test's id; its next-step button then
        // starts the test.
        status(list, title)!!.performClick()
        val info = next(list)
        assertEquals(Constants.SERVER_ROOT + "jwQuestionApp/view?id=$id",
                shadowOf(info.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        text(info.window.decorView, "下一步").performClick()
        return open(info)
    }

    private fun tap(test: Activity, vararg options: String) {
        // Options are clicked in the given order before the looper runs once, so the last tap wins
        // on a single-choice question.
        options.forEach { text(test.window.decorView, it).performClick() }
        waitFor { true }
    }

    private fun checked(test: Activity) =
        views(test.window.decorView).filter { it is CheckBox && it.isChecked }.map { (it as CheckBox).text.toString() }

    private fun submit(test: Activity, toast: String? = null) {
        // The submit button is the last Button in the tree; the toast is only checked when one is
        // expected.
        views(test.window.decorView).last { it is Button }.performClick()
        waitFor { true }
        if (toast != null) assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    /** Opens the test list from the mycs tab's intro. */
    private fun openList(): ActivityController<Activity> {
        val main = start(MainActivity::class.java).get()
        // Tab 1 holds the mycs intro, whose next-step button opens the test list.
        main.findViewById<FragmentTabHost>(android.R.id.tabhost)!!.currentTab = 1
        waitFor { true }
        text(main.window.decorView, "下一步").performClick()
        return open(main)
    }

    @Test
    fun mixedTestIsAnsweredLeftResumedAndSubmitted() {
        val listController = openList()
        val list = listController.get()
        waitFor { "廉政知识有奖测评" in texts(list.window.decorView) }
        assertEquals("参与测评", status(list, "廉政知识有奖测评")?.text.toString())

        // two questions answered, then the test is left
        var testController = openTest(list)
        var test = testController.get()
        waitFor { "中央八项规定出台于哪一年？" in texts(test.window.decorView) }
        submit(test, "请选择答案再提交")
        // Two taps on a single-choice question leave only the second option checked.
        tap(test, "2010年", "2012年")
        assertEquals(listOf("2012年"), checked(test))
        submit(test)
        waitFor { "党员受到警告处分后多长时间内不得提拔？" in texts(test.window.decorView) }
        tap(test, "一年")
        submit(test)
        waitFor { "下列哪些属于违反廉洁纪律的行为？(多选)" in texts(test.window.decorView) }
        // Leaving here keeps the first two answers only in the cache; nothing has been sent to the
        // server yet.
        testController.pause().stop().destroy()

        listController.pause().resume()
        waitFor { status(list, "廉政知识有奖测评")?.text.toString() == "继续测评" }
        testController = openTest(list)
        test = testController.get()
        // The resumed test opens at question 3, the first one not answered.
        waitFor { "下列哪些属于违反廉洁纪律的行为？(多选)" in texts(test.window.decorView) }
        submit(test, "请至少选择一个选项答案再提交")
        tap(test, "违规收受礼金", "公款旅游")
        assertEquals(listOf("违规收受礼金", "公款旅游"), checked(test))
        submit(test)
        waitFor { "请谈谈您对加强作风建设的建议。" in texts(test.window.decorView) }
        // On the last question the button turns into the submit-test button.
        assertEquals("提交测评", (views(test.window.decorView).last { it is Button } as Button).text.toString())
        submit(test, "请输入答案再提交")
        views(test.window.decorView).first { it is EditText }.let { (it as EditText).setText("多下基层听民声") }
        submit(test)
        waitFor { test.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // A successful submit finishes with result code 6666.
        assertEquals(6666, shadowOf(test).resultCode)

        // every cached answer reached the server
        val record = JSON.parseObject(serverGet("jwQuestionApp/doGetFinished?id=t1&uuid=$uuid")).getJSONObject("data")
        // Each item gives its selected option names joined by a space, or its answerText when none
        // is selected; for example the multi-choice item with two options selected gives "违规收受礼金
        // 公款旅游".
        assertEquals(listOf("2012年", "一年", "违规收受礼金 公款旅游", "多下基层听民声"),
                record.getJSONArray("items").map { item -> (item as JSONObject).getJSONArray("options")
                        .filter { (it as JSONObject).getBooleanValue("isSelected") }
                        .joinToString(" ") { (it as JSONObject).getString("name") }.ifEmpty { item.getString("answerText") } })
        listController.pause().resume()
        waitFor { status(list, "廉政知识有奖测评")?.text.toString() == "已完成" }
    }

    @Test
    fun aFailedSubmitKeepsEveryOptionOfTheLastMultiChoiceAnswer() {
        val list = openList().get()
        waitFor { "党纪法规学习测评" in texts(list.window.decorView) }

        var testController = openTest(list, "党纪法规学习测评", "t2")
        var test = testController.get()
        waitFor { "监察委员会对谁负责？" in texts(test.window.decorView) }
        tap(test, "本级人大及其常委会和上一级监委")
        submit(test)
        waitFor { "您身边有哪些廉洁榜样？" in texts(test.window.decorView) }
        views(test.window.decorView).first { it is EditText }.let { (it as EditText).setText("老党员王师傅") }
        submit(test)
        waitFor { "纪律处分种类包括哪些？(多选)" in texts(test.window.decorView) }
        tap(test, "警告", "撤销党内职务")
        // The final answer is sent while doSave fails, so the test shows the failure toast.
        whileFailing("jwQuestionApp/doSave") {
            submit(test)
            waitFor { ShadowToast.getTextOfLatestToast() == "提交失败，请稍后再试" }
        }
        testController.pause().stop().destroy()

        // opened again, the last question shows the whole cached answer
        testController = openTest(list, "党纪法规学习测评", "t2")
        test = testController.get()
        waitFor { "纪律处分种类包括哪些？(多选)" in texts(test.window.decorView) }
        // Both options of the multi-choice answer come back checked from the cache, not only one.
        assertEquals(listOf("警告", "撤销党内职务"), checked(test))
    }

    @Test
    fun myTestsOpenTheRecordWithTheAnswersThenTheLottery() {
        // The record is saved on the server directly. selectedIndex "1" marks one option, "0,1"
        // marks two, and content holds a text answer. t1q2 is left out, so its question shows with
        // no answer line after it.
        serverGet("jwQuestionApp/doSave?uuid=$uuid&id=t1&result=" + URLEncoder.encode("[{\"id\":\"t1q1\",\"selectedIndex\":\"1\"}," +
                "{\"id\":\"t1q3\",\"selectedIndex\":\"0,1\"},{\"id\":\"t1q4\",\"content\":\"多下基层听民声\"}]", "UTF-8"))
        val mine = start(MyMycsActivity::class.java).get()
        waitFor { "廉政知识有奖测评" in texts(mine.window.decorView) }
        assertEquals("已完成", status(mine, "廉政知识有奖测评")?.text.toString())
        status(mine, "廉政知识有奖测评")!!.performClick()

        val record = next(mine)
        waitFor { "4、请谈谈您对加强作风建设的建议。" in texts(record.window.decorView) }
        // Empty texts are dropped, and the slice runs from the first question to the last answer
        // so other texts on the screen do not matter.
        val shown = texts(record.window.decorView).filter { it.isNotEmpty() }
        assertEquals(listOf("1、中央八项规定出台于哪一年？", "2012年", "2、党员受到警告处分后多长时间内不得提拔？",
                "3、下列哪些属于违反廉洁纪律的行为？", "违规收受礼金", "公款旅游", "4、请谈谈您对加强作风建设的建议。", "多下基层听民声"),
                shown.subList(shown.indexOf("1、中央八项规定出台于哪一年？"), shown.indexOf("多下基层听民声") + 1))

        // The record screen has already started the lottery screen, which is read here without a
        // click.
        val lottery = next(record)
        text(lottery.window.decorView, "查看奖品").performClick()
        val prize = next(lottery)
        assertEquals(LotteryDetailActivity::class.java, prize.javaClass)
        waitFor { "县纪委监委一楼服务大厅" in texts(prize.window.decorView) }
    }

    @Test
    fun resumeLookupAnswersItsCallbackAfterACollection() {
        // the lookup runs at once; its answer waits on the main looper while memory is collected
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
        var resumed: MycsTestItemEntity? = null
        val first = MycsTestItemEntity("t9q1", Constants.TEST_TYPE_DANX)
        // No answers are cached for t9, so the lookup must answer with the first item of the given
        // list.
        MycsPresent().getLastTestInCache("t9", Constants.TEST_FROMTYPE_MYCS, arrayListOf(first),
                object : BaseReqCallback<MycsTestItemEntity>() {
                    override fun onNetResp(response: MycsTestItemEntity?) {
                        resumed = response
                    }
                })
        // The callback object is referenced only through the call, so the wait below shows the
        // answer still arrives after a collection.
        System.gc()
        waitFor { resumed === first }
    }
}
