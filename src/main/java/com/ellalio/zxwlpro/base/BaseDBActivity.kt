package com.ellalio.zxwlpro.base

import android.app.ProgressDialog
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import com.ellalio.baselibrary.view.ToastUtil
import com.ellalio.zxwlpro.BR
import com.ellalio.zxwlpro.R

/**
 * Base of the app's data-bound screens. bindLayout sets the layout and binds the view model to
 * it. The title shows in the theme's action bar, where hasNavView shows the up arrow, which
 * closes the screen. toolbar is the layout's own R.id.toolbar, if it has one (null otherwise);
 * it is not made the action bar.
 */
open class BaseDBActivity<B : ViewDataBinding, VM> : AppCompatActivity() {

    lateinit var mBinding: B
    var viewModel: VM? = null
    var toolbar: Toolbar? = null
    private var progressDialog: ProgressDialog? = null

    fun bindLayout(layoutId: Int, viewModel: VM, hasNavView: Boolean) {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        this.viewModel = viewModel
        mBinding.setVariable(BR.viewModel, viewModel)
        mBinding.executePendingBindings()

        toolbar = findViewById(R.id.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(hasNavView)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun showToast(msg: String) {
        ToastUtil.show(this, msg)
    }

    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setMessage("请稍候...")
            progressDialog?.setCancelable(false)
        }
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }
}
