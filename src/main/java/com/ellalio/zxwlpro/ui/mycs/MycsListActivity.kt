/*
 * Shows the test list. It binds a MycsListVM, sets the title, and reloads the list every time the
 * screen resumes.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.content.Intent
import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMycsListBinding
import com.ellalio.zxwlpro.utils.OfflineUploadUtil
import com.ellalio.zxwlpro.vm.mycs.MycsListVM

class MycsListActivity : BaseDBActivity<ActivityMycsListBinding, MycsListVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_mycs_list, MycsListVM(this), true)
        setTitle(R.string.tab_mycs_menue)
        initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Android delivers a result before onResume runs. So returning with request 1000 and
        // result 6666 refreshes the list twice.
        if (requestCode == 1000 && resultCode == 6666)
            viewModel?.refreshList()
    }

    private fun initView() {
    }

    override fun onResume() {
        super.onResume()
        viewModel?.refreshList()
        // Runs on each resume, after the list refresh has been requested.
        OfflineUploadUtil.saveXfjbCacheToServer()
    }

}
