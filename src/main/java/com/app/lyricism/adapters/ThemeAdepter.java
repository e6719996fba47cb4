/*
 * Shows theme thumbnails in a list and marks the saved theme with a tick. The ticked row is the
 * one whose position equals the THEME_SELECT value in preferences, read again on every bind. A tap
 * on any other theme shows its tick, reports the position to OnSelectThemeListener and redraws all
 * rows. The adapter never writes THEME_SELECT itself, so after that redraw the tick follows
 * whatever value is stored at that moment.
 */
package com.app.lyricism.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.databinding.ItemThemesBinding;
import com.app.lyricism.utils.PrefsUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ThemeAdepter extends RecyclerView.Adapter<ThemeAdepter.ViewHolder> {
    /**
     * Drawable resource ids, one per theme, in display order.
     */
    private ArrayList<Integer> drawables;
    /**
     * Read from THEME_SELECT on every bind, so the tick marks the theme the slides use.
     */
    private int selectionPosition = 0;
    private Context context;
    private OnSelectThemeListener onSelectThemeListener;

    public ThemeAdepter(ArrayList<Integer> drawables, Context context, OnSelectThemeListener onSelectThemeListener) {
        this.drawables = drawables;
        this.context = context;
        this.onSelectThemeListener = onSelectThemeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemThemesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_themes, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Glide takes the resource id directly as the image source.
        Glide.with(context).load(drawables.get(position)).into(viewHolder.binding.imageView);

        selectionPosition = PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT);
        if (selectionPosition == position) {
            viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
        } else
            viewHolder.binding.ivSelect.setVisibility(View.GONE);

        viewHolder.binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the stored preference, not the field, so tapping the theme that
                // is already saved does nothing.
                if (position != PrefsUtil.with(context).readInt(PrefsUtil.THEME_SELECT)) {
                    selectionPosition = position;
                    viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
                    onSelectThemeListener.OnSelectTheme(position);
                    // A full redraw is needed so that the previously ticked row hides its tick
                    // when it rebinds.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawables.size();
    }

    public interface OnSelectThemeListener {
        void OnSelectTheme(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemThemesBinding binding;

        public ViewHolder(ItemThemesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
