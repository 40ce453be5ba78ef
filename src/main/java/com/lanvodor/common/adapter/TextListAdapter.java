/*
 * Shows items as text rows in a RecyclerView, each row displaying the item's toString(). A row
 * comes from the given layout, with its TextView found by textViewId, or from a TextView built in
 * code when the layout id is -1. onCreateViewHolder goes straight to createTextHolder, so the base
 * class's inflate-and-wrap path is bypassed, and binding runs bindItem into bindText. Each holder
 * passes row clicks, with the adapter position, to onItemClickListener when one is set, and to the
 * base class's ItemClickListener, with the row's item, when one is set.
 */
package com.lanvodor.common.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * 文本列表适配器
 */
public class TextListAdapter<T> extends BaseRecyclerAdapter<T, TextListAdapter<T>.TextHolder> {

    /** 内容文本的控件ID */
    private int textViewId = -1;
    /** 点击监听 */
    private OnItemClickListener onItemClickListener;

    /**
     * Only this constructor takes a layout, and textViewId must name a TextView inside that
     * layout.
     */
    public TextListAdapter(Context context, List<T> items, @LayoutRes int layoutId, int textViewId) {
        super(context, items, layoutId);
        this.textViewId = textViewId;
    }

    /**
     * Layout id -1 makes createTextHolder build plain TextView rows, so no text view id is needed.
     */
    public TextListAdapter(Context context, List<T> items) {
        super(context, items, -1);
    }

    public TextListAdapter(Context context, T[] items) {
        // Arrays.asList is backed by the array, so the list is fixed-size and writes to the array
        // show up in the list.
        super(context, Arrays.asList(items), -1);
    }

    @Override
    public void bindItem(TextHolder holder, T item, int position) {
        bindText(holder, item, position);
    }

    @Override
    public TextHolder wrapViewHolder(View view) {
        return newTextHolder(view);
    }

    /**
     * 绑定文本
     *
     * @param holder   UI容器
     * @param text     绑定数据
     * @param position 数据位置
     */
    public void bindText(TextHolder holder, T text, int position) {
        // Items must be non-null, because toString() is called on each one.
        holder.getTextView().setText(text.toString());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public TextHolder newTextHolder(View view) {
        return null;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTextHolder(parent, viewType);
    }

    public TextHolder createTextHolder(ViewGroup parent, int viewType) {

        // -1 means no layout. Any other id is inflated without attaching to parent, because
        // RecyclerView attaches rows itself.
        if (getLayoutId() != -1) {
            View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false);
            return new TextHolder(view);
        } else {
            TextView item = new TextView(getContext());

            // 15dp is converted for the screen density and truncated; for example, density 1.5
            // gives 22.5, which becomes 22 px.
            int padding = (int) DimensionUtils.dpToPx(15, getContext());
            item.setPadding(padding, padding, padding, padding);

            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new TextHolder(item, true);
        }
    }

    public class TextHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private View itemView;

        public TextHolder(View view) {
            super(view);
            itemView = view;
            textView = view.findViewById(textViewId);
            view.setOnClickListener(v -> onViewClick(view, v));
        }

        public TextHolder(TextView textView, boolean builtInCode) {
            super(textView);
            this.textView = textView;
            itemView = textView;
            textView.setOnClickListener(v -> onTextClick(textView, v));
        }

        private void onTextClick(TextView textView, View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition() is read at click time, so it follows later moves. It is
                // RecyclerView.NO_POSITION when the holder is not bound to a position.
                onItemClickListener.onItemClick(getAdapterPosition(), textView);
            }
            notifyListener(textView);
        }

        private void onViewClick(View view, View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getAdapterPosition(), view);
            }
            notifyListener(view);
        }

        private void notifyListener(View view) {
            int position = getAdapterPosition();
            if (getListener() != null && position != RecyclerView.NO_POSITION) {
                getListener().onItemClick(position, view, getItem(position));
            }
        }

        public TextView getTextView() {
            return textView;
        }

        public View getItemView() {
            return itemView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    static class DimensionUtils {

        public static float dpToPx(final float dp, final Context context) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
