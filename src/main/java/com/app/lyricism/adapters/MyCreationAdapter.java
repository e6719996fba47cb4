/*
 * Lists saved creations with a preview image and a scrolling file name, and opens the video player
 * for the tapped item. The model is bound through data binding, and the preview is loaded
 * separately with Glide from the same file path. A tap builds an Intent carrying the path under
 * "VideoPath" and a boolean under "FlagBoolean", then starts VideoViewActivity from the adapter's
 * context.
 */
package com.app.lyricism.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.activities.VideoViewActivity;
import com.app.lyricism.databinding.ItemMyCreationBinding;
import com.app.lyricism.models.MyCreationModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MyCreationModel> arrayList;

    public MyCreationAdapter(Context context, ArrayList<MyCreationModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyCreationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_creation,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bind(arrayList.get(position));
        // Glide loads the file at the creation's path into the square preview view.
        Glide.with(context).load(arrayList.get(position).getFilepath()).into(holder.binding.ivSquare);
        // A TextView with marquee ellipsizing scrolls only while it is selected, so this lets long
        // file names scroll; without it the text stays still.
        holder.binding.tvFileName.setSelected(true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If starting the activity fails, the error is logged and the tap otherwise does
                // nothing.
                try {
                    Intent intent = new Intent(context, VideoViewActivity.class);
                    intent.putExtra("VideoPath", arrayList.get(position).getFilepath());
                    intent.putExtra("FlagBoolean", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ItemMyCreationBinding binding;
        public ViewHolder(ItemMyCreationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MyCreationModel myCreation){
            binding.setMyCreation(myCreation);
            binding.executePendingBindings();
        }
    }
}
