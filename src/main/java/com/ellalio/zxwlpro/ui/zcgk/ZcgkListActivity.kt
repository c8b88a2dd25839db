/*
 * Binds activity_zcgk_list to a ZcgkListVM, then loads the list for the id in the intent extra
 * "EXTRA_STRING_ID". The screen title comes from "EXTRA_STRING_TITLE".
 */
package com.ellalio.zxwlpro.ui.zcgk

import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityZcgkListBinding
import com.ellalio.zxwlpro.vm.zcgk.ZcgkListVM

class ZcgkListActivity : BaseDBActivity<ActivityZcgkListBinding, ZcgkListVM>()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_zcgk_list, ZcgkListVM(this), hasNavView = true)
        val id = intent.getStringExtra("EXTRA_STRING_ID")
        // A null or empty id ends the activity before the title or list is set. The return stops
        // onCreate from running on after finish().
        if (id.isNullOrEmpty())
        {
            showToast("获取列表失败")
            finish()
            return
        }
        val title = intent.getStringExtra("EXTRA_STRING_TITLE")
        // Uses a fixed title when the extra is absent.
        setTitle(title ?: "政策公开")
        viewModel?.refreshList(id!!)
    }
}
