/*
 * Holds the host AboutUsActivity and a bindable MyFragmentAdapter built once from that activity's
 * supportFragmentManager, so a data-bound layout can read the adapter.
 */
package com.ellalio.zxwlpro.vm.aboutus

import android.databinding.Bindable
import com.ellalio.zxwlpro.base.vm.BaseVM
import com.ellalio.zxwlpro.db.AboutUsPresent
import com.ellalio.zxwlpro.ui.aboutus.AboutUsActivity
import com.ellalio.zxwlpro.ui.aboutus.MyFragmentAdapter

class AboutUsVM(activity: AboutUsActivity):BaseVM<AboutUsPresent>(AboutUsPresent()){
    var activity: AboutUsActivity=activity

    @Bindable
    var adapter: MyFragmentAdapter= MyFragmentAdapter(activity.supportFragmentManager)
}
