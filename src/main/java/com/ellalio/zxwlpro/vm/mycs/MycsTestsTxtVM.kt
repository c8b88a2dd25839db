/*
 * View model for the text test screen that keeps its activity and exposes a submit click handler
 * for binding.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.view.View

import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.ui.mycs.MycsTestsTxtActivity

class MycsTestsTxtVM(var activity: MycsTestsTxtActivity)
    : BaseVM<MycsPresent>(MycsPresent()) {


    fun onSubmitClick(view: View) {



    }

}
