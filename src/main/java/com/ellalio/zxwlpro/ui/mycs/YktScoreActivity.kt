/*
 * Shows one score record: the YktScoreEntity passed as the "EXTRA_OBJECT" extra is handed to
 * YktScoreVM for display.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityYktScoreBinding
import com.ellalio.zxwlpro.net.entity.YktScoreEntity
import com.ellalio.zxwlpro.vm.mycs.YktScoreVM

class YktScoreActivity : BaseDBActivity<ActivityYktScoreBinding, YktScoreVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_ykt_score, YktScoreVM(this), true)
        // A cast with `as` to a non-null type throws if the extra is missing.
        val scoreEntity = intent.getSerializableExtra("EXTRA_OBJECT") as YktScoreEntity
        viewModel?.scoreEntity = scoreEntity
    }

    override fun finish() {
        // Set before super.finish() so that every exit, including the back key, reports 6666 to
        // the caller.
        setResult(6666)
        super.finish()

    }
}
