/*
 * Shows the user's test list through YktMycsVM and loads it once on creation. It reloads the list
 * when a screen started for result with request code 1000 comes back with result code 6666, which
 * is the code YktScoreActivity sets whenever it finishes.
 */
package com.ellalio.zxwlpro.ui.mycs

import android.content.Intent
import android.os.Bundle

import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityYktmycsBinding
import com.ellalio.zxwlpro.vm.mycs.YktMycsVM

class YktMycsActivity : BaseDBActivity<ActivityYktmycsBinding, YktMycsVM>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_yktmycs, YktMycsVM(this), true)
        title = "我的云考堂"
        viewModel?.refreshList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1000 -> {
                // Any other result code, including a plain cancel, leaves the list as it is.
                if (resultCode == 6666) {
                    viewModel?.refreshList()
                }
            }
        }
    }
}
