/*
 * Runs a test screen that shows one question at a time through data-binding properties.
 * refreshTest loads the test from the presenter, and the presenter then picks which cached item to
 * show first. onSubmitClick checks the input for the question's type, caches the answer through
 * the presenter, and then either shows the next entry of testEntity.items or, after the last one,
 * submits the test and finishes the activity with result 6666. Four boolean flags hold the chosen
 * options; getSelectOptions and getSelectOptionIDs turn them into comma-separated strings, and
 * displayOptions turns a saved index string back into flags.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.databinding.Bindable
import android.view.View

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.net.entity.MycsTestItemEntity
import com.ellalio.zxwlpro.net.entity.MycsTestItemOptionEntity
import com.ellalio.zxwlpro.ui.mycs.MycsDoTestActivity
import com.ellalio.zxwlpro.utils.Constants

class MycsDoTestVM : BaseVM<MycsPresent> {

    /**
     * Used for every toast, progress dialog, setResult and finish call.
     */
    var activity: MycsDoTestActivity
    /**
     * Set only by a non-null response in refreshTest. Its items list gives the question order, and
     * its id is needed for the final submit.
     */
    var testEntity: MycsTestEntity? = null
    /**
     * Only picks the button text; saveAndShowNext works out the position again from indexOf.
     */
    var isLastTest: Boolean = true
    /**
     * Read by the four option setters. refreshTestDisplay sets it only for single- and
     * multi-choice types, so any other type keeps the previous question's value.
     */
    var isDanxuan: Boolean = true

    constructor(activity: MycsDoTestActivity) : super(MycsPresent()) {
        this.activity = activity
    }

    /**
     * Has no backing field, so the nowTest setter also notifies BR.questionStr. For example, name
     * "Q" with type TEST_TYPE_DUOX gives "Q(多选)".
     */
    @get:Bindable
    val questionStr: String
        get() = (nowTest?.name ?: "") +
                if (Constants.TEST_TYPE_DUOX == nowTest?.type) {
                    "(多选)"
                } else ""

    @get:Bindable
    var nowTest: MycsTestItemEntity? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.nowTest)
            notifyPropertyChanged(BR.questionStr)
        }

    @get:Bindable
    var btnText: String = "下一题"
        set(value) {
            field = value
            notifyPropertyChanged(BR.btnText)
        }

    @get:Bindable
    var isSelectShow:Boolean=true
        set(value) {
            field = value
            // Data binding exposes the boolean getter isSelectShow under the id selectShow.
            notifyPropertyChanged(BR.selectShow)
        }
    @get:Bindable
    var answerText:String=""
        set(value) {
            field = value
            notifyPropertyChanged(BR.answerText)
        }

    /**
     * getSelectOptionIDs maps option_a to option_d onto positions 0 to 3 of this list.
     */
    @get:Bindable
    var options: ArrayList<MycsTestItemOptionEntity>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.options)
        }

    // In single-choice mode, selecting one option clears the others
    @get:Bindable
    var option_a = false
        set(value) {
            field = value
            // The clearing assigns false, so the other setters skip this block and cannot recurse
            // into each other.
            if (isDanxuan && value) {
                option_b = false
                notifyPropertyChanged(BR.option_b)
                option_c = false
                notifyPropertyChanged(BR.option_c)
                option_d = false
                notifyPropertyChanged(BR.option_d)
            }
        }

    @get:Bindable
    var option_b = false
        set(value) {
            field = value
            if (isDanxuan && value) {
                option_a = false
                notifyPropertyChanged(BR.option_a)
                option_c = false
                notifyPropertyChanged(BR.option_c)
                option_d = false
                notifyPropertyChanged(BR.option_d)
            }
        }

    @get:Bindable
    var option_c = false
        set(value) {
            field = value
            if (isDanxuan && value) {
                option_a = false
                notifyPropertyChanged(BR.option_a)
                option_b = false
                notifyPropertyChanged(BR.option_b)
                option_d = false
                notifyPropertyChanged(BR.option_d)
            }
        }

    @get:Bindable
    var option_d = false
        set(value) {
            field = value
            if (isDanxuan && value) {
                option_a = false
                notifyPropertyChanged(BR.option_a)
                option_b = false
                notifyPropertyChanged(BR.option_b)
                option_c = false
                notifyPropertyChanged(BR.option_c)
            }
        }


    /**
     * Each type has its own check: choice questions need at least one flag set, and TEST_TYPE_WDT
     * needs non-empty text. Any other type is saved with no check.
     */
    fun onSubmitClick(view: View) {
        if (nowTest == null) {
            activity.showToast("获取测试数据错误")
            return
        }

        if (Constants.TEST_TYPE_DANX == nowTest?.type) {
            // getSelectOptions returns an empty string when no flag is set.
            if (getSelectOptions().isEmpty()) {
                activity.showToast("请选择答案再提交")
                return
            }
        }
        if (Constants.TEST_TYPE_DUOX == nowTest?.type) {
            if (getSelectOptions().isEmpty()) {
                activity.showToast("请至少选择一个选项答案再提交")
                return
            }
        }
        if(Constants.TEST_TYPE_WDT==nowTest?.type){
            if(answerText.isEmpty()){
                activity.showToast("请输入答案再提交")
                return
            }
        }

        saveAndShowNext()

    }

    /**
     * A null response shows a toast and closes the screen. A request error only shows a toast and
     * leaves the screen open with no question.
     */
    fun refreshTest(id: String) {
        mPresent?.getMycsTestDetailList(id, object : ReqCallback<MycsTestEntity?>  {
            override fun onReqStart() {
                activity.showProgressDialog()
            }

            override fun onNetResp(response: MycsTestEntity?) {
                activity.hideProgressDialog()
                if (response == null) {
                    activity.showToast("读取数据错误,请重试")
                    activity.finish()
                    return
                }
                testEntity = response
                // The presenter receives the test id and its items and returns the item to
                // display.
                readTestFromCache(id, testEntity?.items)

            }

            override fun onReqError(httpEvent: HttpEvent?) {
                activity.hideProgressDialog()
                activity.showToast(httpEvent?.message ?: "读取信息失败")
            }
        })
    }

    /**
     * A null or empty item list returns without a request, so no question is ever shown.
     */
    fun readTestFromCache(id: String, testList: ArrayList<MycsTestItemEntity>?) {
        if (testList == null || testList.isEmpty()) return
        mPresent?.getLastTestInCache(id, Constants.TEST_FROMTYPE_MYCS, testList, object : ReqCallback<MycsTestItemEntity?>  {
            override fun onReqStart() {
                activity.showProgressDialog()
            }

            override fun onNetResp(response: MycsTestItemEntity?) {
                activity.hideProgressDialog()
                // A null result leaves the current display unchanged.
                response?.run {
                    refreshTestDisplay(this)
                }
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                activity.hideProgressDialog()
                activity.showToast(httpEvent?.message ?: "读取信息失败")
            }
        })

    }


    /**
     * Resets the shared state for the new question. The flags and the text are cleared first, so
     * the previous question's answer does not carry over before this item's saved answer is
     * restored.
     */
    private fun refreshTestDisplay(test: MycsTestItemEntity) {
        nowTest = test
        // With 3 items lastIndex is 2: index 1 gives false ("下一题") and index 2 gives true
        // ("提交测评"). An item not in the list gives -1, which counts as not last.
        isLastTest = if (testEntity?.items != null) {
            (testEntity?.items?.indexOf(test) ?: 0) >= testEntity!!.items!!.lastIndex
        } else true
        btnText = if (isLastTest) "提交测评" else "下一题"

        cleanOptions()
        answerText=""

        isSelectShow = Constants.TEST_TYPE_WDT != test.type
        if (isSelectShow) {
            options = test.options

            // The choice mode is set before the saved answer is restored, so a multi-choice
            // answer keeps all its options.
            if (Constants.TEST_TYPE_DANX == test.type) {
                isDanxuan = true
            } else if (Constants.TEST_TYPE_DUOX == test.type) {
                isDanxuan = false
            }
            displayOptions(test.answerOptions)
        } else {
            // Free-text questions skip the options and restore only the saved text.
            answerText=test.answerText
        }


    }

    /**
     * Caches the current answer, then moves on. The cache write comes before the last-item check,
     * so the final answer is saved before the test is submitted.
     */
    private fun saveAndShowNext() {
        if (testEntity == null || testEntity!!.items == null) {
            activity.showToast("读取数据错误")
            return
        }
        nowTest ?: run {
            activity.showToast("读取数据错误")
            return
        }
        // If nowTest is not found in items, index is -1 and the pre-increment below shows item 0.
        var index = testEntity!!.items!!.indexOf(nowTest!!)

        // Passes both the index string and the id string, plus the free text, so the cache keeps
        // every form of the answer.
        mPresent?.saveAnswerToCache(testEntity!!.id, testEntity!!.type, nowTest,
                getSelectOptions(), getSelectOptionIDs(),answerText, Constants.TEST_FROMTYPE_MYCS)



        // With 3 items, index 2 submits the test and index 1 shows items[2].
        if (index >= testEntity!!.items!!.lastIndex) {
            sendDataToServer()
        } else {
            refreshTestDisplay(testEntity!!.items!![++index])
        }


    }

    /**
     * Adds indexes in a-to-d order, with commas only between them. For example, a and c give
     * "0,2".
     */
    private fun getSelectOptions(): String {
        var optionStr = ""
        if (option_a) {
            optionStr = "0"
        }
        if (option_b) {
            if (optionStr.isEmpty()) {
                optionStr = "1"
            } else {
                optionStr += ",1"
            }
        }
        if (option_c) {
            if (optionStr.isEmpty()) {
                optionStr = "2"
            } else {
                optionStr += ",2"
            }
        }
        if (option_d) {
            if (optionStr.isEmpty()) {
                optionStr = "3"
            } else {
                optionStr += ",3"
            }
        }
        return optionStr
    }

    /**
     * Same order and separators as getSelectOptions, but uses the option ids. Each set flag reads
     * options at its position, and a null id adds an empty string.
     */
    private fun getSelectOptionIDs(): String {
        var optionStr = ""
        if (options == null) {
            return ""
        }
        if (option_a) {
            optionStr = options!![0].id ?: ""
        }
        if (option_b) {
            if (optionStr.isEmpty()) {
                optionStr = options!![1].id ?: ""
            } else {
                optionStr += ",${options!![1].id ?: ""}"
            }
        }
        if (option_c) {
            if (optionStr.isEmpty()) {
                optionStr = options!![2].id ?: ""
            } else {
                optionStr += ",${options!![2].id ?: ""}"
            }
        }
        if (option_d) {
            if (optionStr.isEmpty()) {
                optionStr = options!![3].id ?: ""
            } else {
                optionStr += ",${options!![3].id ?: ""}"
            }
        }
        return optionStr
    }

    /**
     * Reverses getSelectOptions and ignores unknown tokens. In single-choice mode each flag set
     * here clears the others, so a saved "0,2" leaves only option_c set.
     */
    private fun displayOptions(optionStr: String) {
        if (optionStr.isEmpty()) {
            return
        }
        val indexes = optionStr.split(",")
        indexes.forEach {
            if (it == "0") {
                option_a = true;notifyPropertyChanged(BR.option_a)
            }
            if (it == "1") {
                option_b = true;notifyPropertyChanged(BR.option_b)
            }
            if (it == "2") {
                option_c = true;notifyPropertyChanged(BR.option_c)
            }
            if (it == "3") {
                option_d = true;notifyPropertyChanged(BR.option_d)
            }

        }
    }

    /**
     * Notifies every flag explicitly, because clearing through the setters sends no notification
     * for the flag being set.
     */
    private fun cleanOptions() {
        option_a = false
        notifyPropertyChanged(BR.option_a)
        option_b = false
        notifyPropertyChanged(BR.option_b)
        option_c = false
        notifyPropertyChanged(BR.option_c)
        option_d = false
        notifyPropertyChanged(BR.option_d)

    }

    /**
     * Sends only the test id, so the answers must already be cached. The response body is ignored,
     * and on failure the screen stays open so the user can submit again.
     */
    private fun sendDataToServer() {
        if (testEntity == null || testEntity!!.id == null) {
            activity.showToast("提交测试失败")
            return
        }
        mPresent?.saveMycsTest(testEntity!!.id!!, object : ReqCallback<String?>  {
            override fun onReqStart() {
                activity.showProgressDialog()
            }

            override fun onNetResp(response: String?) {
                activity.hideProgressDialog()
                activity.showToast("提交成功")
                activity.setResult(6666)
                activity.finish()
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                activity.hideProgressDialog()
                activity.showToast("提交失败，请稍后再试")
            }
        })

    }

}
