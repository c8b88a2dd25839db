/*
 * Shows four fragments as tabbed pages of a ViewPager under a fixed title, after binding the
 * layout to an AboutUsVM.
 */
package com.ellalio.zxwlpro.ui.aboutus

import android.os.Bundle
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBActivity
import com.ellalio.zxwlpro.databinding.ActivityAboutUsBinding
import com.ellalio.zxwlpro.vm.aboutus.AboutUsVM

class AboutUsActivity : BaseDBActivity<ActivityAboutUsBinding, AboutUsVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout before mBinding is read below.
        bindLayout(R.layout.activity_about_us, AboutUsVM(this), true)
        setTitle("关于我们")
        var adapter = MyFragmentAdapter(supportFragmentManager)
        // Tabs appear in addItem order, and each call also stores the title shown on that tab.
        adapter.addItem(DwjjFragment(),"单位简介")
        adapter.addItem(ZyznFragment(),"主要职能")
        adapter.addItem(LdbzFragment(),"领导班子")
        adapter.addItem(JgszFragment(),"机构设置")
        mBinding.viewPager.adapter = adapter
        // With autoRefresh true, the tabs take their labels from getPageTitle and rebuild whenever
        // the adapter reports a change.
        mBinding.tabHost.setupWithViewPager(mBinding.viewPager,true)
    }
}
