/*
 * Shows the prize details for the MycsTestEntity in the "EXTRA_OBJECT" extra. The base class first
 * binds the layout to a new LotteryDetailVM. The entity then goes to showAddress, and the title is
 * set last.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityLotteryDetailBinding
import com.ellalio.zxwlpro.net.entity.MycsTestEntity
import com.ellalio.zxwlpro.vm.mycs.LotteryDetailVM

class LotteryDetailActivity : BaseDBActivity<ActivityLotteryDetailBinding, LotteryDetailVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_lottery_detail, LotteryDetailVM(this), true)
        val entity = intent.getSerializableExtra("EXTRA_OBJECT") as MycsTestEntity?
        if (entity == null) {
            ToastUtil.show(this@LotteryDetailActivity, "获取中奖信息失败")
            finish()
        }
        viewModel?.showAddress(entity)
        setTitle("奖品信息")
    }
}
