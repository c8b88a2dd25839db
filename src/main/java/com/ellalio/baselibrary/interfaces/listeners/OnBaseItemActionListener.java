package com.ellalio.baselibrary.interfaces.listeners;

/**
 * OnItemActionListener whose methods do nothing; override only the ones needed.
 */
public class OnBaseItemActionListener<T> implements OnItemActionListener<T> {
    @Override
    public void onActionClick(T t) {
    }

    @Override
    public void onDeleteClick(T t, int position) {
    }
}
