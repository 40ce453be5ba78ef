/*
 * Feeds a RecyclerView a long, repeating strip of slot symbols styled from a SlotMachineConfig.
 * Subclasses only supply the row view through createItemView, which onCreateViewHolder wraps in a
 * SlotViewHolder that finds its parts by fixed ids. onBindViewHolder maps each of the 200
 * positions onto the item list by modulo, and bindItem then applies visibility, colors, shape and
 * content. The config is read on every bind, so changes to it show on rows bound afterwards.
 */
package com.lanvodor.common.slots;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanvodor.common.util.DensityUtils;

import java.util.List;

public abstract class SlotAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final SlotMachineConfig config;

    private List<SlotItem> items;


    /**
     * Finds its children by ids 0, 1 and 2. The view from createItemView must give the header,
     * icon and label exactly those ids and matching ImageView or TextView types, or the casts
     * fail.
     */
    static class SlotViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        ImageView headerView;
        TextView labelView;

        SlotViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(1);
            labelView = itemView.findViewById(2);
            headerView = itemView.findViewById(0);
        }
    }


    public SlotAdapter(Context context, List<SlotItem> items, SlotMachineConfig config) {
        this.context = context;
        this.items = items;
        this.config = config;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        // Fixed at 200 whatever the item count, so the item list repeats along the strip.
        return 200;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SlotViewHolder)holder, position);
    }

    public SlotViewHolder createHolder(ViewGroup parent, int viewType) {
        return new SlotViewHolder(createItemView());
    }

    /**
     * The returned view must hold ids 0, 1 and 2, with the header view inside a LinearLayout so
     * bindItem can cast its layout params.
     */
    protected abstract View createItemView();


    public Context getContext() {
        return context;
    }

    public List<SlotItem> getItems() {
        return items;
    }

    public SlotItem getItemAt(int position) {
        // Wraps position around the list: with 5 items, position 12 maps to index 2. An empty list
        // makes the modulo throw ArithmeticException.
        int index = position % getItems().size();
        return getItems().get(index);
    }

    public void bindHolder(SlotViewHolder holder, int position) {
        bindItem(holder, getItemAt(position), position);
    }

    public void bindItem(SlotViewHolder holder, SlotItem item, int position) {
        // Exactly one of icon and label is visible, as chosen by isImage.
        holder.iconView.setVisibility(item.isImage() ? View.VISIBLE : View.GONE);
        holder.labelView.setVisibility(item.isImage() ? View.GONE : View.VISIBLE);

        holder.headerView.setVisibility(config.isShowHeader() ? View.VISIBLE : View.GONE);
        holder.headerView.setBackgroundColor(config.getHeaderColor());

        // This cast fails unless the header view sits in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.headerView.getLayoutParams();

        layoutParams.height = DensityUtils.dpToPx(config.getItemHeight(), getContext());
        holder.headerView.setLayoutParams(layoutParams);

        holder.itemView.setBackgroundColor(config.getRowBackgroundColor());
        holder.labelView.setTextColor(config.getLabelColor());

        if (config.getShapeMode() == SlotMachineConfig.ALIGN_START) {
            holder.labelView.setBackgroundColor(config.getCellColor());
        } else {
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);

            // shapeMode 2 gives corners of half the label's measured height, for example 24 px
            // corners on a 48 px label; a fresh row is bound before its first layout, so its label
            // is measured here first. shapeMode 1 uses the config's cornerRadius as pixels, with
            // no density conversion.
            if (config.getShapeMode() == SlotMachineConfig.ALIGN_END && holder.labelView.getMeasuredHeight() == 0) {
                ViewGroup.LayoutParams labelParams = holder.labelView.getLayoutParams();
                holder.labelView.measure(ViewGroup.getChildMeasureSpec(0, 0, labelParams.width),
                    ViewGroup.getChildMeasureSpec(0, 0, labelParams.height));
            }
            int cornerRadius =
                config.getShapeMode() == SlotMachineConfig.ALIGN_END
                    ? holder.labelView.getMeasuredHeight() / 2
                    : config.getCornerRadius();

            // The eight values set both radii of all four corners.
            gd.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
            gd.setColor(config.getCellColor());

            holder.labelView.setBackground(gd);
        }

        if (item.isImage()) {
            if (item.hasUrl()) {
                // Glide loads asynchronously, so the icon is set and tinted with the label color
                // only when the resource is ready. The target is the icon view, so a rebind of this
                // row cancels the earlier load and clears its image.
                Glide.with(getContext()).load(item.getUrl()).into(new DrawableImageViewTarget(holder.iconView) {
                    public void setTintedImage(Drawable drawable, Transition<? super Drawable> transition) {
                        Drawable tinted = DrawableCompat.wrap(drawable);
                        DrawableCompat.setTint(tinted, config.getLabelColor());
                        holder.iconView.setImageDrawable(tinted);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        setTintedImage(resource, transition);
                    }
                });
            } else {
                Glide.with(getContext()).clear(holder.iconView);
                holder.iconView.setImageResource(item.getImageResId());
            }
        } else {
            // Joining with an empty string turns the value into text.
            holder.labelView.setText("" + item.getValue());
        }
    }
}
