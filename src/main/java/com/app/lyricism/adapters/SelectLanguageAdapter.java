/*
 * Shows one image per language. A tap while the device is online stores the chosen language id in
 * PrefsUtil under LANGUAGE, opens SelectSongsCategoryActivity and finishes the hosting
 * SelectLanguageActivity. A tap while offline only shows a toast.
 */
package com.app.lyricism.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.activities.SelectLanguageActivity;
import com.app.lyricism.activities.SelectSongsCategoryActivity;
import com.app.lyricism.databinding.ItemSelectLanguageBinding;
import com.app.lyricism.models.LanguageModel;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;

import java.util.ArrayList;

public class SelectLanguageAdapter extends RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder> {

    private ArrayList<LanguageModel> arrayList;
    private Context context;

    public SelectLanguageAdapter(ArrayList<LanguageModel> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_select_language,parent,false);
        return new ViewHolder(binding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The drawable is found by name, so a language named "Hindi" looks up the drawable
        // "lan_hindi" in this package; getIdentifier returns 0 when no such drawable exists.
        String lan = arrayList.get(position).getLanguageName().toLowerCase();
        int id = context.getResources().getIdentifier("lan_"+lan, "drawable",context.getPackageName());
        holder.binding.ivLan.setImageResource(id);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.isOnline(context)) {
                    // The id is saved before the next screen starts, so it is already stored when
                    // that screen opens.
                    PrefsUtil.with(context).write(PrefsUtil.LANGUAGE, arrayList.get(position).getId());
                    // The context must be a SelectLanguageActivity, because the cast on the
                    // following line fails for any other context.
                    context.startActivity(new Intent(context, SelectSongsCategoryActivity.class));
                    ((SelectLanguageActivity) context).finish();
                }else{
                    Toast.makeText(context, "Please check your internet connection ...", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ItemSelectLanguageBinding binding;

        public ViewHolder(ItemSelectLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
