/*
 * Shows the lottery screen. It inflates the lottery layout through data binding and sets a
 * LotteryVM as the layout's viewModel variable. It then gives that view model the MycsTestEntity
 * passed in the "EXTRA_OBJECT" extra. The binding has to come first, because viewModel is assigned
 * only inside bindLayout.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.app.Activity
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Build
import android.os.Bundle

import com.ellalio.baselibrary.log.LogW
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.databinding.ActivityLotteryBinding
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.vm.mycs.LotteryVM

class LotteryActivity : Activity() {
    /**
     * Null until bindLayout runs, so onCreate reaches it only through safe calls.
     */
    var viewModel: LotteryVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_lottery, LotteryVM(this), true)
        val entity = intent.getSerializableExtra("EXTRA_OBJECT") as MycsTestEntity?
        if (entity == null) {
            ToastUtil.show(this@LotteryActivity, "获取中奖信息失败")
            finish()
        }
        viewModel?.lotteryInfo = entity
    }

    fun bindLayout(layoutRes: Int, viewModel: LotteryVM, homeAsUp: Boolean) {
        // The cast to ActivityLotteryBinding makes the result non-null in Kotlin.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutRes) as ActivityLotteryBinding
        this.viewModel = viewModel
        if (binding != null) {
            binding?.setVariable(BR.viewModel, viewModel)
            binding?.executePendingBindings()
        } else {
            LogW.i("bindData: failed cause bingd or vm is null")
        }
        // Below API level KitKat, the pending bindings are executed a second time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            binding.executePendingBindings()
        }
    }
}
