/*
 * Lists filter icons from an int array of drawable ids and reports which icon was tapped. The
 * adapter itself is the single click listener for every inflated row. It maps the tapped view back
 * to an adapter position using the RecyclerView remembered in onAttachedToRecyclerView, so clicks
 * rely on the adapter having been attached first.
 */
package com.app.lyricism.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.bumptech.glide.Glide;

public class FilterAdapter extends MyRecyclerAdapterBase<FilterAdapter.ViewHolder> implements View.OnClickListener{

    private int[] iconList;
    private CurrentCollageIndexChangedListener currentIndexlistener;

    private RecyclerView recylceView;
    private Context context;

    public FilterAdapter(Context context, int[] arrayList, CurrentCollageIndexChangedListener CurrentCollageIndexChangedListener) {

        iconList = arrayList;
        this.currentIndexlistener=  CurrentCollageIndexChangedListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return iconList.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so onClick can ask which adapter position a tapped row view currently holds.
        this.recylceView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setItem(iconList[position],context);


    }
    @Override
    public void onClick(View v) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is no
        // longer bound, and that value is passed on unchanged.
        this.currentIndexlistener.onIndexChanged(this.recylceView.getChildAdapterPosition(v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_filter_florance, null);
        ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder rather than on each bind, which works because the
        // position is looked up at click time.
        view.setOnClickListener(this);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView imageView, ivImageAlpha;

        private int item;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImageRecycler);
            ivImageAlpha = itemView.findViewById(R.id.ivImageAlpha);
        }

        public void setItem(int resId,Context context) {
            this.item = resId;
            Glide.with(context).load(resId).into(imageView);
        }
    }

    public interface CurrentCollageIndexChangedListener {
        void onIndexChanged(int index);
    }
}
