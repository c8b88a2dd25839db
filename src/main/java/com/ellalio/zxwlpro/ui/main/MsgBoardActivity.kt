/*
 * Shows a message list bound to MsgBoardVM. The list loads once after bindLayout supplies the view
 * model, and loads again when a child started with request code 2000 returns RESULT_OK.
 */
package com.ellalio.zxwlpro.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMsgboardBinding
import com.ellalio.zxwlpro.vm.main.MsgBoardVM

class MsgBoardActivity : BaseDBActivity<ActivityMsgboardBinding, MsgBoardVM>()
{
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_msgboard, MsgBoardVM(this), true)
        // viewModel is nullable, so this refresh does nothing if bindLayout did not set it.
        viewModel?.refreshList()
        title = "云端话廉"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        // Results with any other request code, or that are not RESULT_OK, leave the list
        // unchanged.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK )
        {
            viewModel?.refreshList()
        }
    }
}
