package com.ellalio.zxwlpro.ui.main

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityYktBinding
import com.ellalio.zxwlpro.vm.main.YktVM

/**
 * Binds activity_ykt to a new YktVM created with this activity, and passes true as the third
 * argument, as the other activities do.
 */
class YktActivity : BaseDBActivity<ActivityYktBinding,YktVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_ykt, YktVM(this), true)
    }
}
