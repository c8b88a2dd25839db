/*
 * Binds the fragment_xfjb_userinfo layout to an XfjbUserInfofragVM and hands that view model the
 * XfjbSaveEntity passed in through the fragment's arguments. newInstance stores the entity under
 * the "EXTRA_OBJECT" key, and onCreateView reads it back under that key, so the two must stay in
 * step.
 */
package com.ellalio.zxwlpro.ui.xfjb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.R
import com.ellalio.zxwlpro.base.BaseDBFragment
import com.ellalio.zxwlpro.databinding.FragmentXfjbUserinfoBinding
import com.ellalio.zxwlpro.net.entity.XfjbSaveEntity
import com.ellalio.zxwlpro.ui.main.MainActivity
import com.ellalio.zxwlpro.vm.xfjb.XfjbUserInfofragVM

class XfjbUserInfoFragment:BaseDBFragment<FragmentXfjbUserinfoBinding,XfjbUserInfofragVM>()
{

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        bindLayout(inflater, R.layout.fragment_xfjb_userinfo, container!!, XfjbUserInfofragVM(this))
        val param = arguments?.getSerializable("EXTRA_OBJECT") as XfjbSaveEntity
        if (param == null)
        {
            ToastUtil.show(context, "获取举报内容失败，请重试")
            MainActivity.back()
        }
        viewModel?.param = param!!
        return mRootView
    }

    companion object
    {
        // The entity goes into a new Bundle set as the fragment's arguments, which Android keeps
        // when the fragment is re-created.
        fun newInstance(arg: XfjbSaveEntity): XfjbUserInfoFragment
        {
            val fragment = XfjbUserInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("EXTRA_OBJECT", arg)
            fragment.arguments = bundle
            return fragment
        }

    }
}
