/*
 * Shows items that carry a text and an icon resource. Each row is inflated from the base class's
 * layout, and its holder finds the TextView and ImageView by id. Binding fills both views and
 * attaches a click handler that passes the position, view and item to the base class's
 * ItemClickListener.
 */
package com.lanvodor.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvodor.common.model.ImageTextItem;

import java.util.List;

/**
 * 显示文本和图标的列表项的适配器
 */
public class ImageTextAdapter<T extends ImageTextItem> extends BaseRecyclerAdapter<T, ImageTextAdapter<T>.ImageTextHolder> {

    private final int imageViewId;
    private final int textViewId;

    public ImageTextAdapter(Context context, List<T> items, int layoutId, int textViewId, int imageViewId) {
        super(context, items, layoutId);
        this.textViewId = textViewId;
        this.imageViewId = imageViewId;
    }

    private void handleClick(int position, T item, View view) {
        ItemClickListener<T> listener = getListener();
        if (listener != null) {
            listener.onItemClick(position, view, item);
        }
    }

    @Override
    public void bindItem(ImageTextAdapter<T>.ImageTextHolder holder, T item, int position) {

        bindImageText(holder, item, position);

    }

    @Override
    public ImageTextHolder wrapViewHolder(View view) {
        return newImageHolder(view);
    }

    /**
     * 绑定图文内容
     *
     * @param holder   UI容器
     * @param item     图文内容
     * @param position 数据位置
     */
    public void bindImageText(ImageTextHolder holder, T item, int position) {

        holder.textView.setText(item.getText());
        holder.imageView.setImageResource(item.getIconRes());

        // Each bind replaces the previous listener. The position is captured at bind time, so it
        // is correct only until the list changes without a rebind.
        holder.itemView.setOnClickListener(v -> handleClick(position, item, v));
    }

    public ImageTextHolder newImageHolder(View view) {
        return new ImageTextHolder(view);
    }

    public class ImageTextHolder extends RecyclerView.ViewHolder {

        public TextView textView;
        public ImageView imageView;

        ImageTextHolder(View view) {
            super(view);
            this.imageView = view.findViewById(imageViewId);
            this.textView = view.findViewById(textViewId);
        }

        public View getItemView() {
            return itemView;
        }
    }
}
