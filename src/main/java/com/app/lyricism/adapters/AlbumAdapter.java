/*
 * Shows device photo albums as cards, each with its bucket title, the album's first image and a
 * decorative frame drawable; tapping the image reports the card's position through OnClickAlbum.
 * The frame drawables are chosen once in the constructor, cycling through five resources, and
 * binding reads them back by position. Binding the first card may also launch a one-time
 * pick-photo hint, whose shown state is kept in PrefsUtil under key "5".
 */
package com.app.lyricism.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.activities.ImageSelectionActivity;
import com.app.lyricism.models.AlbumModel;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.squareView.SquareImageView;
import com.app.lyricism.utils.targetView.TargetClass;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ItemAlbum> {

    private Context mContext;
    private ArrayList<AlbumModel> albumModels;
    public OnClickAlbum onClickAlbum;
    /**
     * One frame drawable per album, index-aligned with albumModels as it was at construction;
     * binding reads it by position, so it must have an entry for every position that gets bound.
     */
    private ArrayList<Integer> albumThumbs;
    private int currentThumbIndex = 0;
    private Activity activity;

    public AlbumAdapter(Context mContext, ArrayList<AlbumModel> albumModels, OnClickAlbum onClickAlbum) {
        this.mContext = mContext;
        this.albumModels = albumModels;
        this.onClickAlbum = onClickAlbum;
        albumThumbs = new ArrayList<>();
        // The context must be an ImageSelectionActivity; any other Activity makes this cast throw
        // at construction.
        activity = (ImageSelectionActivity) mContext;

        // ADD 5 THUMBNAILS FOR RECYCLE
        for (int i = 0; i < albumModels.size(); i++){
            // Wraps the counter after the fifth drawable, so position i gets frame (i mod 5) + 1;
            // seven albums give frames 1, 2, 3, 4, 5, 1, 2.
            if (currentThumbIndex == 5)
                currentThumbIndex = 0;
            if (currentThumbIndex == 0)
                albumThumbs.add(R.drawable.ic_album1);
            else if (currentThumbIndex == 1)
                albumThumbs.add(R.drawable.ic_album2);
            else if (currentThumbIndex == 2)
                albumThumbs.add(R.drawable.ic_album3);
            else if (currentThumbIndex == 3)
                albumThumbs.add(R.drawable.ic_album4);
            else if (currentThumbIndex == 4)
                albumThumbs.add(R.drawable.ic_album5);

            currentThumbIndex++;
        }
    }

    @NonNull
    @Override
    public ItemAlbum onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemAlbum(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_card,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAlbum holder, final int position) {
        try {
            // The hint appears only while the stored flag is true and only when position 0 is
            // bound; the flag is cleared right after, so later binds skip it. Failures here are
            // logged and binding carries on.
            if (PrefsUtil.getUserHint(activity, "5")) {
                if (position == 0) {
                    TargetClass.getPickPhotoTargetView(activity, holder.thumbnail);
                    PrefsUtil.setUserHint(activity, "5", false);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        holder.title.setText(albumModels.get(position).getBucket());
        Glide.with(mContext).load(albumModels.get(position).getPathFirstImage()).into(holder.thumbnail);
        Glide.with(mContext).load(albumThumbs.get(position)).into(holder.frame);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                onClickAlbum.onClickAlbum(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return albumModels.size();
    }

    class ItemAlbum extends RecyclerView.ViewHolder{
        SquareImageView thumbnail, frame;
        AppCompatTextView title;
        ItemAlbum(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.ivThumbnail);
            frame = itemView.findViewById(R.id.ivFrame);
            title = itemView.findViewById(R.id.tvTitle);
        }
    }

    public interface OnClickAlbum {
        void onClickAlbum (int position);
    }
}
