/*
 * Shows song categories as coloured cards, and a tap on a card opens SelectSongActivity for that
 * category. Each card gets its data through data binding, a background colour parsed from the
 * model's colour string, and an icon loaded with Glide from a URL built on CommonUtils.JsonURL.
 * The list is the caller's and is only read here.
 */
package com.app.lyricism.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.activities.SelectSongActivity;
import com.app.lyricism.databinding.ItemSelectSongsCategoryBinding;
import com.app.lyricism.models.CategoryModel;
import com.app.lyricism.utils.CommonUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SelectSongsCategoryAdapter extends RecyclerView.Adapter<SelectSongsCategoryAdapter.ViewHolder> {

    /**
     * Categories in display order; the bound position indexes straight into this list.
     */
    private ArrayList<CategoryModel> arrayList;
    private Context context;

    public SelectSongsCategoryAdapter(ArrayList<CategoryModel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public SelectSongsCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectSongsCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_songs_category, parent, false);
        return new SelectSongsCategoryAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSongsCategoryAdapter.ViewHolder holder, final int position) {
        holder.bind(arrayList.get(position));
        // Color.parseColor throws IllegalArgumentException if the colour string is not a format it
        // accepts, such as "#RRGGBB".
        holder.binding.cvMain.setCardBackgroundColor(Color.parseColor(arrayList.get(position).getTabcolor()));
        // The icon URL is the base URL, a slash and the model's icon value joined as plain text,
        // with no encoding.
        String ImageURL =
                CommonUtils.JsonURL + "/" + arrayList.get(position).getIcon();
        Glide.with(context).load(ImageURL).
                into(holder.binding.imgCategoryIcon);
        holder.binding.cvMain.setCardBackgroundColor(Color.parseColor(arrayList.get(position).getTabcolor()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category id goes to SelectSongActivity under the "id" key, taken from the
                // entry at the bound position.
                context.startActivity(new Intent(context, SelectSongActivity.class).
                        putExtra("id", arrayList.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSelectSongsCategoryBinding binding;

        public ViewHolder(@NonNull ItemSelectSongsCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CategoryModel obj) {
            binding.setSongsCategory(obj);
            binding.executePendingBindings();
        }
    }
}
