/*
 * Holds the main screen's bindable title and two server calls made through MainPresent: an exam
 * access check that decides which activity to open, and registering a push id. The check shows a
 * progress dialog when the request starts and hides it on both the response and the error paths
 * before acting.
 */
package com.ellalio.zxwlpro.vm.main

import android.content.Intent
import android.databinding.Bindable
import com.ellalio.baselibrary.event.HttpEvent
import com.ellalio.baselibrary.log.LogW
import com.ellalio.baselibrary.net.retrofit.BaseReqCallback
import com.ellalio.baselibrary.net.retrofit.ReqCallback
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MainPresent
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.ui.main.YktActivity
import com.ellalio.zxwlpro.ui.mycs.YktDoTestActivity

class MainVM(mActivity: MainActivity) : BaseVM<MainPresent>(MainPresent()) {
    private var mActivity: MainActivity

    init {
        this.mActivity = mActivity
    }

    @Bindable
    var title: String = ""
        set(value) {
            field = value
            // Notifying BR.title after the write lets data-bound views pick up the new title.
            notifyPropertyChanged(BR.title)
        }

    fun gotoYkt() {
        mPresent?.getYktVilidate(object : ReqCallback<String?>  {
            override fun onReqStart() {
                mActivity.showProgressDialog()
            }

            override fun onNetResp(response: String?) {
                mActivity.hideProgressDialog()
                // Only the exact string "true" opens YktDoTestActivity; any other non-empty reply
                // opens YktActivity, and a null or empty reply is treated like a failed request.
                when {
                    response.isNullOrEmpty() -> {
                        mActivity.showToast("获取云考堂认证失败，请稍后重试")
                    }
                    "true" == response -> {
                        mActivity.startActivity(Intent(mActivity, YktDoTestActivity::class.java))
                    }
                    else -> {
                        mActivity.startActivity(Intent(mActivity, YktActivity::class.java))
                    }
                }
            }

            override fun onReqError(httpEvent: HttpEvent?) {
                mActivity.hideProgressDialog()
                mActivity.showToast("获取云考堂认证失败，请稍后重试")
            }
        })
    }

    /**
     * 向服务器设置推送pushKey
     */
    fun setPushKey(rid: String?) {
        // A null id sends nothing. Only onNetResp is overridden, so just the success reply is
        // logged.
        if (rid != null) {
            mPresent?.setPushCount(rid, object : BaseReqCallback<String?>() {
                override fun onNetResp(response: String?) {
                    LogW.i("-------------------->>>>>>setPushCount: $response")
                }
            })
        }
    }
}
