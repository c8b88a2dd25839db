/*
 * Opens the collection list by binding activity_mycollection_list to a new MyCollectionVM. The
 * swipe layout is left alone and no refresh is triggered here.
 */
package com.ellalio.zxwlpro.ui.main

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMycollectionListBinding
import com.ellalio.zxwlpro.vm.main.MyCollectionVM

class MyCollectionActivity : BaseDBActivity<ActivityMycollectionListBinding,MyCollectionVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_mycollection_list, MyCollectionVM(this), true)
    }
}
