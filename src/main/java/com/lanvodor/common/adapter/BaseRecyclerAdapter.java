/*
 * Provides the shared RecyclerView adapter plumbing. It holds the context, the item list and a
 * layout id, inflates that layout for each new row and hands the view to the subclass's
 * wrapViewHolder. It binds by passing the item at each position to bindItem. It also stores an
 * ItemClickListener that subclasses read through getListener, but it never calls that listener
 * itself.
 */
package com.lanvodor.common.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView适配器, 基类
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Context context;
    private List<T> items;
    private int layoutId;
    private ItemClickListener<T> listener;

    public BaseRecyclerAdapter(Context context, List<T> items, @LayoutRes int layoutId) {
        this.context = context;
        // The list is kept by reference, so outside changes to it change what the adapter shows.
        this.items = items;
        this.layoutId = layoutId;
    }

    public abstract void bindItem(VH holder, T item, int position);

    public abstract VH wrapViewHolder(View view);

    public Context getContext() {
        return context;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // Replaces the list without notifying RecyclerView, so callers must call a notify method
        // before rows refresh.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, getItem(position), position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The stored layoutId
        // must be a real layout here.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return wrapViewHolder(view);
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setListener(ItemClickListener<T> listener) {
        this.listener = listener;
    }

    public ItemClickListener<T> getListener() {
        return listener;
    }

    /**
     * 列表项点击监听
     * @param <T> 列表项类型
     */
    public interface ItemClickListener<T> {
        void onItemClick(int position, View view, T item);
    }
}
