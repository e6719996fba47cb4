/*
 * Shows the chosen images as numbered thumbnails that can be reordered by drag, removed by swipe,
 * and opened for editing. Glide loads each thumbnail from its file path. A long press hands the
 * holder to OnStartDragListener to begin a drag. onItemMove and onItemDismiss change the shared
 * image list as the item-touch callbacks report moves and swipes. getItems returns that same list
 * object, so callers see the current order. A tap on the thumbnail or on the cancel icon sends the
 * row's current position to OnClickImageEdit.
 */
package com.app.lyricism.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.databinding.ItemImageEditSwapBinding;
import com.app.lyricism.models.Image;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.helper.ItemTouchHelperAdapter;
import com.app.lyricism.utils.helper.OnStartDragListener;
import com.app.lyricism.utils.targetView.TargetClass;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class SwapAndEditImageAdapter extends RecyclerView.Adapter<SwapAndEditImageAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    // For event callbacks
    private final OnStartDragListener mDragStartListener;
    private Boolean enabled;
    // For holding elements in a list
    private ArrayList<Image> mItems;
    private OnClickImageEdit onClickImageEdit;
    private Activity mContext;

    public SwapAndEditImageAdapter(Activity context, ArrayList<Image> items, OnClickImageEdit onClickImageEdit, OnStartDragListener mDragStartListener) {
        mContext = context;
        mItems = items;
        this.onClickImageEdit = onClickImageEdit;
        this.mDragStartListener = mDragStartListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageEditSwapBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_image_edit_swap, parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Glide.with(mContext).load(new File(mItems.get(position).getPath())).into(holder.binding.ivThumbnail);
        // The hint stored under key "8" is shown once, anchored to the first row's cancel icon,
        // and then switched off so later binds skip it.
        if (PrefsUtil.getUserHint(mContext, "8")) {
            if (position == 0) {
                TargetClass.getEditPhotoTargetView(mContext, holder.binding.ivCancel);
                PrefsUtil.setUserHint(mContext, "8", false);
            }
        }

        // The number is 1-based and set only on bind, so after a move it can be stale until
        // onDragClosed rebinds every row.
        holder.binding.tvNumber.setText("" + (position + 1));

        holder.binding.ivThumbnail.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed after the drag has been
                // requested.
                mDragStartListener.onStartDrag(holder);
                return false;
            }
        });

        holder.binding.ivThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail and the cancel icon report the row's current position to one
                // callback, which stays right after rows move or go without a rebind.
                onClickImageEdit.onClickImageEdit(holder.getAdapterPosition());
            }
        });
        holder.binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickImageEdit.onClickImageEdit(holder.getAdapterPosition());
            }
        });

        // Returning false lets touch events go on to the click and long-click listeners.
        holder.binding.ivThumbnail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public ArrayList<Image> getItems() {
        return mItems;
    }

    /**
     * Rebinding every row after a drag brings the shown numbers back in line with the new order.
     */
    public void onDragClosed() {
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemDismiss(int position) {
        try {
            mItems.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves one item while the others keep their relative order. Example from 3 to 1: the item is
     * inserted at 1, its old copy shifts to 4, and index 4 is removed. Example from 1 to 3: a copy
     * is inserted at 4, then index 1 is removed, so the item ends at 3.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition > toPosition) {
            mItems.add(toPosition, mItems.get(fromPosition));
            mItems.remove(fromPosition + 1);
        } else {
            mItems.add(toPosition + 1, mItems.get(fromPosition));
            mItems.remove(fromPosition);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public interface OnClickImageEdit {
        void onClickImageEdit(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemImageEditSwapBinding binding;

        public ViewHolder(ItemImageEditSwapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }
}
