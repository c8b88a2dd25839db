/*
 * Collects a person's real name, ID number, phone number and address through data-bound fields,
 * copies them into a pending save entity and uploads it. The validated submit handler checks the
 * fields in order and stops at the first problem with a toast. The other submit handler goes
 * straight to the upload. param must be set before either submit. After the upload succeeds or
 * fails, the progress dialog is hidden and the main activity switches to a new XfjbFragment.
 */
package com.ellalio.zxwlpro.vm.xfjb

import android.databinding.Bindable
import android.view.View

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.baselibrary.utils.StringUtil
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.XfjbPresent
import com.ellalio.zxwlpro.net.entity.XfjbSaveEntity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.main.XfjbFragment
import com.ellalio.zxwlpro.ui.xfjb.XfjbUserInfoFragment
import com.ellalio.zxwlpro.utils.OfflineUploadUtil

class XfjbUserInfofragVM(var fragment: XfjbUserInfoFragment) : BaseVM<XfjbPresent>(XfjbPresent()) {


    @get:Bindable
    var realName = ""

    @get:Bindable
    var idNumber = ""

    @get:Bindable
    var phoneNumber = ""

    @get:Bindable
    var address = ""

    /**
     * Must be filled in before a submit. postToServer writes the four bound fields into it and
     * refuses to upload while it is null.
     */
    var param: XfjbSaveEntity? = null

    fun onSubmitClick(view: View) {
        if (realName.isEmpty()) {
            ToastUtil.show(fragment.context, "请填写真实姓名")
            return
        }
        if (idNumber.isEmpty()) {
            ToastUtil.show(fragment.context, "请填写身份证号")
            return
        }
        // Emptiness is checked first, so an empty ID gets its own message rather than the format
        // message.
        if (!StringUtil.isIDNumber(idNumber)) {
            ToastUtil.show(fragment.context, "请填写正确的身份证号")
            return
        }
        if (phoneNumber.isEmpty()) {
            ToastUtil.show(fragment.context, "请填写电话号码")
            return
        }
        if (!StringUtil.isMobileNum(phoneNumber)) {
            ToastUtil.show(fragment.context, "请填写正确的电话号码")
            return
        }
        postToServer()
    }

    /**
     * No field is checked here, so empty or malformed values are copied into param as they are.
     */
    fun onSubmitNmClick(view: View) {
        postToServer()
    }

    fun onBackClick(view: View) {
        MainActivity.back()
    }

    private fun postToServer() {
        if (param == null) {
            ToastUtil.show(fragment.context, "获取举报内容失败")
            return
        }
        // The safe calls are kept because param is a mutable var, even though null was rejected
        // just above.
        param?.realName = realName
        param?.sfzh = idNumber
        param?.phoneNumber = phoneNumber
        param?.address = address

        OfflineUploadUtil.saveXjfbToServer(param,
                object : ReqCallback<Boolean>  {

                    override fun onReqStart() {
                        fragment.showProgressDialog()
                    }

                    override fun onNetResp(t: Boolean?) {
                        fragment.hideProgressDialog()
                        MainActivity.resetShow(XfjbFragment())
                    }

                    // An error is reported to the user as an offline cache: the toast says the
                    // data will be sent once the network is back, and the screen resets exactly as
                    // on success.
                    override fun onReqError(event: HttpEvent?) {
                        fragment.hideProgressDialog()
                        ToastUtil.show(fragment.context, "离线缓存成功，当您的网络环境回复时数据将自动提交")
                        MainActivity.resetShow(XfjbFragment())
                    }

                })
    }
}
