/*
 * Shows the award address from a lottery entity on a detail screen that can be closed.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.databinding.Bindable
import android.view.View

import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.ui.mycs.LotteryDetailActivity

class LotteryDetailVM(activity: LotteryDetailActivity) : BaseVM<MycsPresent>(MycsPresent()){

    var activity: LotteryDetailActivity = activity

    var lotteryInfo: MycsTestEntity? = null

    /**
     * Derived from lotteryInfo and empty when lotteryInfo or its address is null; showAddress
     * notifies BR.awardAddress because nothing else tells the binding that the value changed.
     */
    @get:Bindable
    val awardAddress: String
        get() = lotteryInfo?.awardAddress ?: ""

    fun showAddress(entity: MycsTestEntity?) {
        lotteryInfo = entity
        notifyPropertyChanged(BR.awardAddress)
    }

    fun onCloseClick(view: View) {
        activity.finish()
    }

}
