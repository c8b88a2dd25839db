/*
 * Runs a test screen that shows one question at a time. refreshTest loads the test through the
 * presenter, and readTestFromCache shows the first item, then switches to the item the cache
 * lookup returns. Each submit checks the answer, saves it to the cache, then shows the next item;
 * after the last item it sends the test to the server and opens the score screen. Four bindable
 * booleans hold the choice selection. Selections are written as comma-separated indexes "0"–"3"
 * plus the matching option ids, and a cached answerOptions string is read back into the booleans
 * when an item is shown again.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.content.Intent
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
import com.ellalio.zxwlpro.net.entity.YktScoreEntity
import com.ellalio.zxwlpro.ui.mycs.YktDoTestActivity
import com.ellalio.zxwlpro.ui.mycs.YktScoreActivity
import com.ellalio.zxwlpro.utils.Constants


/**
 * The activity is used for toasts, the progress dialog, finishing and starting the score screen.
 */
class YktDoTestVM(var activity: YktDoTestActivity) : BaseVM<MycsPresent>(MycsPresent()) {

  /**
   * Set only by refreshTest when the response has a non-empty id; saving and sending stop with a
   * toast while it, its items or its id is null.
   */
  var testEntity: MycsTestEntity? = null

  var isLastTest = true //是否是最后一题
  var isDanxuan = true //是否是单选

  /**
   * The setter also notifies questionStr because that value is derived from this item.
   */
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
  var isSelectShow: Boolean = true
    set(value) {
      field = value
      notifyPropertyChanged(BR.selectShow)
    }

  @get:Bindable
  var answerText: String = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.answerText)
    }

  /**
   * Adds "(多选)" for multi-choice items; a null item gives an empty string.
   */
  @get:Bindable
  val questionStr: String
    get() {
      val question = nowTest?.name ?: ""
      return if (Constants.TEST_TYPE_DUOX == nowTest?.type) "$question(多选)"
        else question
    }

  @get:Bindable
  var options: ArrayList<MycsTestItemOptionEntity>? = null
    set(value) {
      field = value
      notifyPropertyChanged(BR.options)
    }
  /**
   * In single-choice mode, setting this to true clears the other three and notifies them. The
   * nested setters receive false, so they clear nothing and the recursion stops. The setter does
   * not notify its own change, so callers such as displayOptions and cleanOptions call
   * notifyPropertyChanged themselves.
   */
  @get:Bindable
  var option_a: Boolean = false
    set(value) {
      field = value
      if(isDanxuan && value) {
        option_b = false
        notifyPropertyChanged(BR.option_b)
        option_c = false
        notifyPropertyChanged(BR.option_c)
        option_d = false
        notifyPropertyChanged(BR.option_d)
      }
    }

  @get:Bindable
  var option_b: Boolean = false
    set(value) {
      field = value
      if(isDanxuan && value) {
        option_a = false
        notifyPropertyChanged(BR.option_a)
        option_c = false
        notifyPropertyChanged(BR.option_c)
        option_d = false
        notifyPropertyChanged(BR.option_d)
      }
    }

  @get:Bindable
  var option_c: Boolean = false
    set(value) {
      field = value
      if(isDanxuan && value) {
        option_a = false
        notifyPropertyChanged(BR.option_a)
        option_b = false
        notifyPropertyChanged(BR.option_b)
        option_d = false
        notifyPropertyChanged(BR.option_d)
      }
    }

  @get:Bindable
  var option_d: Boolean = false
    set(value) {
      field = value
      if(isDanxuan && value) {
        option_a = false
        notifyPropertyChanged(BR.option_a)
        option_b = false
        notifyPropertyChanged(BR.option_b)
        option_c = false
        notifyPropertyChanged(BR.option_c)
      }
    }

  fun onSubmitClick(view: View) {
    if(nowTest==null){
      activity.showToast("获取测试数据错误")
      return
    }
    // Each of the three known types needs its own kind of answer; an item of any other type goes
    // straight to saving with no check.
    if(Constants.TEST_TYPE_DANX == nowTest!!.type && selectOptions.isEmpty()){
      activity.showToast("请选择答案再提交")
      return
    }else if(Constants.TEST_TYPE_DUOX == nowTest!!.type && selectOptions.isEmpty()){
      activity.showToast("请至少选择一个选项答案再提交")
      return
    }else if(Constants.TEST_TYPE_WDT == nowTest!!.type && answerText.isEmpty()){
      activity.showToast("请输入答案再提交")
      return
    }
    saveAndShowNext()
  }

  //刷新测试记录
  fun refreshTest(){
    mPresent?.getYktTestDetailList(object : ReqCallback<MycsTestEntity?>  {
      override fun onReqStart() {
        activity.showProgressDialog()
      }

      override fun onReqError(httpEvent: HttpEvent?) {
        activity.hideProgressDialog()
        activity.showToast(httpEvent?.message ?: "读取信息失败")
      }

      override fun onNetResp(response: MycsTestEntity?) {
        activity.hideProgressDialog()
        // A missing response or an empty id counts as unusable, so the screen is closed instead of
        // being left without questions.
        if (response != null && !response.id.isNullOrEmpty()) {
          testEntity = response
          readTestFromCache(response.id!!,testEntity?.items)
        } else {
          activity.showToast("读取数据错误,请重试")
          activity.finish()
        }
      }
    })
  }

  fun readTestFromCache(id:String,testList:ArrayList<MycsTestItemEntity>?){
    if(testList==null || testList.isEmpty())
      return
    // The first item is shown at once, so the screen has content while the cache lookup runs.
    refreshTestDisplay(testList[0])

    mPresent?.getLastTestInCache(id, Constants.TEST_FROMTYPE_YKT, testList,
      object: ReqCallback<MycsTestItemEntity?> {
        override fun onReqStart() {
          activity.showProgressDialog()
        }
        override fun onReqError(event: HttpEvent?) {
          activity.hideProgressDialog()
          activity.showToast(event?.message ?: "读取信息失败")
        }
        override fun onNetResp(response: MycsTestItemEntity?) {
          activity.hideProgressDialog()
          // A null result leaves the first item on screen.
          response?.let { refreshTestDisplay(it) }
        }
    })
  }

  private fun refreshTestDisplay(test:MycsTestItemEntity) {
    this.nowTest = test
    // Compares the item's list position with lastIndex. In a 3-item list lastIndex is 2, so only
    // the item at index 2 is last; indexOf gives -1 for an item not in the list, which is never
    // last there.
    this.isLastTest = if (testEntity?.items != null)
      (testEntity?.items?.indexOf(test) ?: 0) >= testEntity!!.items!!.lastIndex
    else true
    this.btnText = if (this.isLastTest) "提交测评" else "下一题"
    // Clearing first stops the previous item's choices and text from carrying over to this one.
    cleanOptions()
    answerText = ""
    //是否显示选项内容
    isSelectShow = Constants.TEST_TYPE_WDT != test.type
    if (isSelectShow) {
      options = test.options
      // The choice mode is set before a cached answer is restored, so a multi-choice answer keeps
      // all its options.
      if(Constants.TEST_TYPE_DANX == test.type){
        isDanxuan = true
      }else if(Constants.TEST_TYPE_DUOX == test.type){
        isDanxuan = false
      }
      // A cached "0,2" turns on options a and c.
      displayOptions(test.answerOptions)
    } else {
      answerText = test.answerText
    }
  }

  //调用缓存保存输入的答案，并显示下一页的内容
  private fun saveAndShowNext() {
    if (testEntity?.items == null || nowTest == null) { //题目数据有误
      activity.showToast("读取数据错误")
      return
    }
    // Position of the current item, used after the save to pick the next item or to finish.
    var nowIndex = testEntity?.items?.indexOf(nowTest!!) ?: 0
    mPresent?.saveAnswerToCache(
      testEntity!!.id, testEntity!!.type, nowTest,
      selectOptions, selectOptionIDs, answerText, Constants.TEST_FROMTYPE_YKT)

    // The answer is cached before either branch, so the last item's answer is stored before the
    // test is sent.
    if (nowIndex >= testEntity!!.items!!.lastIndex) {
      sendDataToServer()
    } else {
      refreshTestDisplay(testEntity!!.items!!.get(nowIndex+1))
    }
  }

  /**
   * Builds the comma-separated indexes of the ticked options in a-to-d order, e.g. a and c give
   * "0,2". With nothing ticked it is empty, which onSubmitClick treats as no answer.
   */
  private val selectOptions: String
    get() {
      var str = ""
      if (this.option_a) str = "0"
      if (this.option_b) {
        if (str.isEmpty()) {
          str = "1"
        } else
          str += ",1"
      }
      if (this.option_c) {
        if (str.isEmpty()) {
          str = "2"
        } else
          str += ",2"
      }
      if (this.option_d) {
        if (str.isEmpty()) {
          str = "3"
        } else
          str += ",3"
      }
      return str
    }

  /**
   * Same order as selectOptions but with the ids of options at positions 0–3, e.g. b and d give
   * "<id1>,<id3>"; returns empty when options is null.
   */
  private val selectOptionIDs: String
    get() {
      var str = ""
      if (this.options == null)
        return str

      if (this.option_a) str = this.options?.get(0)?.id ?: ""
      if (this.option_b) {
        if (str.isEmpty()) {
          str = this.options?.get(1)?.id ?: ""
        } else
          str += "," + (this.options?.get(1)?.id ?: "")
      }
      if (this.option_c) {
        if (str.isEmpty()) {
          str = this.options?.get(2)?.id ?: ""
        } else
          str += "," + (this.options?.get(2)?.id ?: "")
      }
      if (this.option_d) {
        if (str.isEmpty()) {
          str = this.options?.get(3)?.id ?: ""
        } else
          str += "," + (this.options?.get(3)?.id ?: "")
      }
      return str
    }

  /**
   * Tokens other than "0"–"3" are ignored. In single-choice mode each true setter clears the
   * others, so only the last listed index stays ticked.
   */
  private fun displayOptions(optionStr:String) {
    if (optionStr.isEmpty())
      return
    val indexes = optionStr.split(",")
    indexes.forEach{
      if (it == "0") {
        option_a = true
        notifyPropertyChanged(BR.option_a)
      }
      if (it == "1") {
        option_b = true
        notifyPropertyChanged(BR.option_b)
      }
      if (it == "2") {
        option_c = true
        notifyPropertyChanged(BR.option_c)
      }
      if (it == "3") {
        option_d = true
        notifyPropertyChanged(BR.option_d)
      }
    }
  }

  /**
   * Setting false never triggers the cross-clearing, so each flag is simply reset and notified.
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

  private fun sendDataToServer() {
    if (testEntity == null || testEntity?.id == null) {
      activity.showToast("提交测试失败")
      return
    }
    // Only the test id is passed here; the answers were saved to the cache one by one as each
    // question was submitted.
    mPresent?.saveYtkTest(
      testEntity!!.id!!, object : ReqCallback<YktScoreEntity?>  {
        override fun onReqStart() {
          activity.showProgressDialog()
        }

        override fun onReqError(httpEvent: HttpEvent?) {
          activity.hideProgressDialog()
          activity.showToast("提交失败，请稍后再试")
        }

        // The response, which may be null, goes to the score screen under "EXTRA_OBJECT"; this
        // activity is not finished here.
        override fun onNetResp(response: YktScoreEntity?) {
          activity.hideProgressDialog()
          val intent = Intent(activity, YktScoreActivity::class.java)
          intent.putExtra("EXTRA_OBJECT", response)
          activity.startActivity(intent)
        }
      })
  }

}
