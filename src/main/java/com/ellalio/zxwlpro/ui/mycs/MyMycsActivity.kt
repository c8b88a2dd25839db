/*
 * Binds a MyMycsVM to its layout and loads the list as soon as the screen is created. It loads the
 * list again when a matching result comes back.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.content.Intent
import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityMymycsBinding
import com.ellalio.zxwlpro.vm.mycs.MyMycsVM

class MyMycsActivity : BaseDBActivity<ActivityMymycsBinding, MyMycsVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_mymycs, MyMycsVM(this), true)
        viewModel?.refreshList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when request code 1000 and result code 6666 both match. For example, a 6666
        // result for request 1001 leaves the list as it is.
        if (requestCode == 1000 && resultCode == 6666)
            viewModel?.refreshList()
    }
}
