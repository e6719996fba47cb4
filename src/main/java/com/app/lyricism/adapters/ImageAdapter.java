/*
 * Shows a grid of images loaded from file paths and marks the ones flagged as clicked with a check
 * animation and an overlay view. Both the thumbnail and the check animation forward the row
 * position to OnClickImage. The adapter never changes the clicked flag itself, so the mark changes
 * only after the model is updated and the adapter is notified.
 */
package com.app.lyricism.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.lyricism.R;
import com.app.lyricism.models.Image;
import com.app.lyricism.utils.RoundishImageView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ItemImage> {

    private Activity mContext;
    private ArrayList<Image> imageList;
    public OnClickImage onClickImage;

    public ImageAdapter(ArrayList<Image> imageList, Activity mContext, OnClickImage onClickImage) {
        this.imageList = imageList;
        this.mContext = mContext;
        this.onClickImage = onClickImage;
    }

    @NonNull
    @Override
    public ItemImage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemImage(LayoutInflater.from(mContext).inflate(R.layout.item_image_card,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemImage holder, final int position) {
        // Each Image's path is treated as a local file path and loaded from disk by Glide.
        Glide.with(mContext).load(new File(imageList.get(position).getPath())).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickImage.onClickImage(position);
            }
        });

        // Tapping the check mark reports the same position as tapping the thumbnail, so the
        // listener handles both taps the same way.
        holder.isChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickImage.onClickImage(position);
            }
        });

        // Both views are set on every bind, in both branches, because a recycled holder otherwise
        // keeps the visibility left by its previous item.
        if (imageList.get(position).isClicked()){
            holder.isChecked.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
        }else{
            holder.isChecked.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ItemImage extends RecyclerView.ViewHolder{
        RoundishImageView thumbnail,view;
        LottieAnimationView isChecked;
        ItemImage(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            isChecked = itemView.findViewById(R.id.ivChecked);
            view = itemView.findViewById(R.id.ivView);
        }
    }

    public interface OnClickImage {
        void onClickImage (int position);
    }
}
