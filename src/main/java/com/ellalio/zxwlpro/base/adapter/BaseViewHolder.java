package com.ellalio.zxwlpro.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.ellalio.zxwlpro.BR;

/**
 * Holds one row's binding; bindData hands the row its cell view model.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindData(Object viewModel) {
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
    }
}
