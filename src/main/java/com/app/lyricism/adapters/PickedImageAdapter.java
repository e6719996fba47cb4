/*
 * Shows the images picked so far as thumbnails loaded from their file paths, each with a cancel
 * animation that reports the row position through OnClickCancel. Item ids are the positions
 * themselves. The adapter never removes an image itself; it only forwards the tapped position.
 */
package com.app.lyricism.adapters;

import android.content.Context;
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

public class PickedImageAdapter extends RecyclerView.Adapter<PickedImageAdapter.ItemPickedImage> {

    private Context mContext;
    private ArrayList<Image> imageList;
    public OnClickCancel onClickCancel;
    /**
     * Reassigned on every bind and read only within that bind, so it holds the file of the row
     * bound most recently.
     */
    private File image;

    public PickedImageAdapter(ArrayList<Image> imageList, Context mContext, OnClickCancel onClickCancel) {
        this.imageList = imageList;
        this.mContext = mContext;
        this.onClickCancel = onClickCancel;
    }

    @NonNull
    @Override
    public ItemPickedImage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemPickedImage(LayoutInflater.from(mContext).inflate(R.layout.item_picked_image_card,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemPickedImage holder, final int position) {

        // Any failure while loading or wiring a row is logged, so one bad path does not stop other
        // rows from binding.
        try {
            image = new File(imageList.get(position).getPath());
            Glide.with(mContext).load(image).into(holder.thumbnail);

            try {
                holder.ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Passes the position captured at bind time.
                            onClickCancel.onClickCancel(position);
                        } catch (Exception e){
                            e.printStackTrace();

                        }
                    }
                });
            } catch (Exception e){
                e.printStackTrace();

            }
        } catch (Exception e){
            e.printStackTrace();

        }

    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, so an id names a slot in the list rather than a
        // particular image.
        return position;
    }

    class ItemPickedImage extends RecyclerView.ViewHolder{
        RoundishImageView thumbnail;
        LottieAnimationView ivCancel;
        ItemPickedImage(@NonNull View itemView) {
            super(itemView);
            ivCancel = itemView.findViewById(R.id.ivCancel);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
        }
    }

    public interface OnClickCancel {
        void onClickCancel(int position);
    }
}
