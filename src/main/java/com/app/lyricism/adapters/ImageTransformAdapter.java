/*
 * Lists image transform options through data binding and highlights the one whose index is stored
 * in PrefsUtil under IMAGE_TRANSFORM. A tap paints the tapped row as selected, hands its position
 * to OnSelectImageTransformListener, and rebinds all rows. After that rebind each highlight is
 * again taken from the stored index, so the stored value decides which row stays highlighted.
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
import com.app.lyricism.databinding.ItemImageTransformBinding;
import com.app.lyricism.models.ImageTransform;
import com.app.lyricism.utils.PrefsUtil;

import java.util.ArrayList;

public class ImageTransformAdapter extends RecyclerView.Adapter<ImageTransformAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ImageTransform> arrayList;
    private OnSelectImageTransformListener onSelectImageTransformListener;

    public ImageTransformAdapter(Context context, ArrayList<ImageTransform> arrayList,OnSelectImageTransformListener onSelectImageTransformListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.onSelectImageTransformListener = onSelectImageTransformListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageTransformBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image_transform,parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bind(arrayList.get(position));
        // The stored int is compared with the adapter position, so the list must keep its order
        // for a saved choice to match the same row.
        if (PrefsUtil.with(context).readInt(PrefsUtil.IMAGE_TRANSFORM)==position){
            holder.binding.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_selected_fonts));
        }else{
            holder.binding.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_image_transform));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives immediate feedback on the tapped row; the notifyDataSetChanged below then
                // rebinds it from the stored index.
                holder.binding.textView.setBackground(context.getResources().getDrawable(R.drawable.bg_selected_fonts));
                onSelectImageTransformListener.OnSelectImageTransform(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemImageTransformBinding binding;
        public ViewHolder(ItemImageTransformBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ImageTransform obj){
            binding.setImageTransform(obj);
            // Applies the bound model immediately rather than at the next frame, so the row shows
            // the right data before its selection background is set.
            binding.executePendingBindings();
        }
    }

    public interface OnSelectImageTransformListener{
        void OnSelectImageTransform(int pos);
    }
}
