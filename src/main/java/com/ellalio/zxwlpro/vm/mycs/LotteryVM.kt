/*
 * Lets a lottery screen either close, or pass the entity held in lotteryInfo on to
 * LotteryDetailActivity.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.content.Intent
import android.view.View

import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.ui.mycs.LotteryActivity
import com.ellalio.zxwlpro.ui.mycs.LotteryDetailActivity

import java.io.Serializable

class LotteryVM(activity: LotteryActivity) : BaseVM<MycsPresent>(MycsPresent()){

    var activity:LotteryActivity=activity

    var lotteryInfo: MycsTestEntity? = null

    /**
     * The entity travels as a Serializable extra under "EXTRA_OBJECT", and this screen finishes so
     * the detail screen takes its place.
     */
    fun onDetailClick(view: View) {
        if (lotteryInfo == null) {
            ToastUtil.show(activity, "获取中奖信息失败")
        } else {
            val intent = Intent(activity, LotteryDetailActivity::class.java)
            intent.putExtra("EXTRA_OBJECT", lotteryInfo as Serializable)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    fun onCloseClick(view: View) {
        activity.finish()
    }

}
