/*
 * Holds the MycsTestsChoiceActivity it serves together with a MycsPresent, and receives the
 * screen's submit click through onSubmitClick.
 */
package com.ellalio.zxwlpro.vm.mycs

import android.view.View

import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.MycsPresent
import com.ellalio.zxwlpro.ui.mycs.MycsTestsChoiceActivity

class MycsTestsChoiceVM( activity:MycsTestsChoiceActivity) : BaseVM<MycsPresent>(MycsPresent()) {


    var activity=activity



    fun onSubmitClick(view: View){
    }
}
