package com.ellalio.zxwlpro.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellalio.zxwlpro.BR;

/**
 * Base of the app's data-bound fragments. bindLayout inflates the layout (not attached to the
 * container), binds the view model and keeps the root in mRootView for onCreateView to return.
 * The progress dialog is the host BaseDBActivity's.
 */
public class BaseDBFragment<B extends ViewDataBinding, VM> extends Fragment {
    protected B mBinding;
    protected VM viewModel;
    protected View mRootView;

    public void bindLayout(LayoutInflater inflater, int layoutId, ViewGroup container, VM viewModel) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        mRootView = mBinding.getRoot();
        this.viewModel = viewModel;
        mBinding.setVariable(BR.viewModel, viewModel);
        mBinding.executePendingBindings();
    }

    public void showProgressDialog() {
        ((BaseDBActivity<?, ?>) getActivity()).showProgressDialog();
    }

    public void hideProgressDialog() {
        ((BaseDBActivity<?, ?>) getActivity()).hideProgressDialog();
    }
}
