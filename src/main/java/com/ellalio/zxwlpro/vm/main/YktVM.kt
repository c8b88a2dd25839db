/*
 * Collects a person's name, ID number, organization and phone number, and submits them through the
 * YktPresent. onOrgClick fetches the organization list, keeps it in orgList and opens
 * showOrgListDialog. Picking an entry in that dialog writes orgName and orgId. onSubmitClick
 * checks the fields, then calls saveYktVilidate, which opens YktDoTestActivity when the save
 * succeeds.
 */
package com.ellalio.zxwlpro.vm.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.databinding.Bindable
import android.view.View

import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.YktPresent
import com.ellalio.zxwlpro.net.entity.JgszFragItemEntity
import com.ellalio.zxwlpro.ui.main.YktActivity
import com.ellalio.zxwlpro.ui.mycs.YktDoTestActivity
import com.ellalio.zxwlpro.utils.ViewUtil

class YktVM(activity: YktActivity) : BaseVM<YktPresent>(YktPresent()) {

    var activity: YktActivity = activity
    /**
     * Holds the list most recently fetched by onOrgClick; the dialog's click handler maps the
     * tapped index back into this list.
     */
    var orgList: ArrayList<JgszFragItemEntity> = arrayListOf()

    /** 姓名 */
    var userName: String = ""
    /** 身份证 */
    var idNubmer: String = ""
    /** 所属机构名称 */
    @Bindable
    var orgName: String = ""
        set(orgName) {
            field = orgName
            // Notifying BR.orgName lets the bound view show a name picked in the dialog.
            notifyPropertyChanged(BR.orgName)
        }

    /** 所属机构id */
    var orgId: String = ""
    /** 手机号码 */
    var phoneNum: String = ""

    fun onOrgClick(view: View) {
        mPresent?.getOrgList(object : ReqCallback<ArrayList<JgszFragItemEntity>> {
            override fun onReqStart() {
                activity.showProgressDialog()
            }

            override fun onNetResp(response: ArrayList<JgszFragItemEntity>?) {
                activity.hideProgressDialog()
                // A null or empty list is handled like a failed request: a toast is shown and no
                // dialog opens.
                if (response != null && response.isNotEmpty()) {
                    orgList = response
                    showOrgListDialog(orgList)
                } else {
                    activity.showToast("获取机构信息失败，请稍后再试")
                }
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                activity.hideProgressDialog()
                activity.showToast("获取机构信息失败，请稍后再试")
            }
        })
    }

    /**
     * Checks only that each field is non-empty, in the order name, ID number, organization, phone;
     * the first empty field stops the submit with a toast.
     */
    fun onSubmitClick(view: View) {
        if (userName.isEmpty()) {
            ViewUtil.showTost("请输入真实姓名")
            return
        }
        if (idNubmer.isEmpty()) {
            ViewUtil.showTost("请输入身份证号")
            return
        }
        if (orgName.isEmpty()) {
            ViewUtil.showTost("请填写所属单位")
            return
        }
        if (phoneNum.isEmpty()) {
            ViewUtil.showTost("请输入手机号码")
            return
        }
        saveYktVilidate()
    }

    private fun saveYktVilidate() {
        mPresent?.saveYktInfo(userName, idNubmer, orgName, phoneNum, object : ReqCallback<String> {
            override fun onReqStart() {
                activity.showProgressDialog()
            }

            override fun onNetResp(response: String?) {
                activity.hideProgressDialog()
                // Only the exact string "success" counts; any other body, including null, shows
                // the failure toast.
                if ("success" == response) {
                    activity.startActivity(Intent(activity, YktDoTestActivity::class.java))
                    // Finishing removes this form from the back stack, so Back from the test
                    // screen does not return to it.
                    activity.finish()
                } else {
                    activity.showToast("保存信息失败，请稍后再试")
                }
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                activity.hideProgressDialog()
                activity.showToast("保存信息失败，请稍后再试")
            }
        })

    }

    /**
     * 弹出dialog展示所有组织
     */
    fun showOrgListDialog(orglist: ArrayList<JgszFragItemEntity>) {
        // Null names become empty strings so each dialog row keeps the same index as its entry in
        // the list.
        val orgNames = Array<CharSequence>(orglist.size) { index ->
            orglist[index].name ?: ""
        }
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("请选择机构")
        builder.setItems(orgNames) { di: DialogInterface, index: Int ->
            orgName = orgList[index].name ?: ""
            orgId = orgList[index].id ?: ""
            di.dismiss()
        }
        builder.show()
    }

}
