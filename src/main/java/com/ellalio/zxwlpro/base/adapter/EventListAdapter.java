/*
 * Holds the rows in one list and drives RecyclerView from it: onCreateViewHolder wraps the
 * subclass's binding in a BaseViewHolder, onBindViewHolder passes that holder
 * getViewModel(position), and getItemCount is the list size. Every mutator changes the list and
 * then calls notifyDataSetChanged, so all rows are rebound. setListWithNoUpdate is the one
 * exception.
 */
package com.ellalio.zxwlpro.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ellalio.baselibrary.interfaces.listeners.OnItemActionListener;
import com.ellalio.baselibrary.interfaces.listeners.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are data-bound: subclasses build each row's binding and each row's
 * cell view model, and hand the cells the click and action listeners held here.
 */
public abstract class EventListAdapter<T, VM> extends RecyclerView.Adapter<BaseViewHolder> {
    private List<T> list = new ArrayList<>();
    private OnItemClickListener<T> listener;
    private OnItemActionListener<T> actionListener;

    public abstract VM getViewModel(int position);

    public abstract ViewDataBinding buildBinding(LayoutInflater layoutInflater, ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(buildBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bindData(getViewModel(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from getIndex, which subclasses override to give an item a stable id. By
        // default every item gets RecyclerView.NO_ID.
        return getIndex(getItem(position));
    }

    public long getIndex(T t) {
        return RecyclerView.NO_ID;
    }

    public T getItem(int position) {
        return list.get(position);
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        // The list is kept by reference, not copied, so later adds, removals and clears change the
        // caller's list, which must accept them.
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * No notify is sent, so the caller must notify before the next layout, or RecyclerView's count
     * disagrees with getItemCount.
     */
    public void setListWithNoUpdate(List<T> list) {
        this.list = list;
    }

    public void addItemsToEnd(List<T> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void addItemToEnt(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void removeItemByPosition(int position) {
        // Removes by index: a position outside 0..size-1 throws IndexOutOfBoundsException.
        list.remove(position);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public OnItemClickListener<T> getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * getListener and getOnItemClickListener, like setListener and setOnItemClickListener, are two
     * names for the same field.
     */
    public OnItemClickListener<T> getOnItemClickListener() {
        return listener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public OnItemActionListener<T> getActionListener() {
        return actionListener;
    }

    public OnItemActionListener<T> getOnItemActionListener() {
        return actionListener;
    }

    public void setOnItemActionListener(OnItemActionListener<T> actionListener) {
        this.actionListener = actionListener;
    }
}
