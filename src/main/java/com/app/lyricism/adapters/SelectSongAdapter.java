/*
 * Shows a searchable list of songs and starts the image-selection step for the song the user
 * confirms. Each row is filled through data binding from the displayed list. A tap on a row opens
 * a non-cancelable audio dialog. Confirming in that dialog stores the song's lyrics and name in
 * preferences, launches ImageSelectionActivity and closes the dialog. filter() rebuilds the
 * displayed list in place from the second, unfiltered list, so the caller must pass two separate
 * list objects.
 */
package com.app.lyricism.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lyricism.R;
import com.app.lyricism.activities.ImageSelectionActivity;
import com.app.lyricism.activities.SelectSongActivity;
import com.app.lyricism.databinding.ItemSelectSongBinding;
import com.app.lyricism.dialogs.SelectedAudioDialog;
import com.app.lyricism.models.TabAdepterModel;
import com.app.lyricism.utils.PrefsUtil;

import java.util.ArrayList;
import java.util.Locale;

public class SelectSongAdapter extends RecyclerView.Adapter<SelectSongAdapter.ViewHolder> {

    /**
     * The list the RecyclerView shows, shared with the caller and cleared and refilled by
     * filter(); tempArray is the full set it is rebuilt from.
     */
    private ArrayList<TabAdepterModel> arrayList;
    private ArrayList<TabAdepterModel> tempArray;
    private Context context;
    private Activity activity;

    public SelectSongAdapter(Context context, ArrayList<TabAdepterModel> arrayList,
                             ArrayList<TabAdepterModel> tempArray) {
        this.context = context;
        this.arrayList = arrayList;
        this.tempArray = tempArray;
        // The cast fails with a ClassCastException at construction unless the context is a
        // SelectSongActivity; the click handler casts it the same way to reach the fragment
        // manager.
        activity = (SelectSongActivity) context;
    }

    @NonNull
    @Override
    public SelectSongAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectSongBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_song, parent, false);
        return new SelectSongAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectSongAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.bind(arrayList.get(position));
        // Both a real null and the literal text "null" (any case) count as no partner and show the
        // not-known string.
        if (!(arrayList.get(position).getMusic_partner() == null) && !arrayList.get(position).getMusic_partner().equalsIgnoreCase("null"))
            viewHolder.binding.tvMusicPartner.setText(arrayList.get(position).getMusic_partner());
        else viewHolder.binding.tvMusicPartner.setText(context.getResources().getString(R.string.not_known));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // The dialog is built from the row at the bound position, captured when the
                    // row was bound, so all fields come from that same list entry.
                    SelectedAudioDialog dialog = new SelectedAudioDialog(arrayList.get(position).getSong_name(),
                            arrayList.get(position).getSongSize(), arrayList.get(position).getSong_path(),
                            arrayList.get(position).getMusic_partner(),
                            new SelectedAudioDialog.OnSelectAudio() {
                                @Override
                                public void OnSelect(Dialog dialog, String song_name, String song_path) {
                                    try {
                                        // Lyrics and name are written before the next activity
                                        // starts, so they are already stored when that screen
                                        // opens.
                                        PrefsUtil.with(context).write(PrefsUtil.LYRICS, null);
                                        PrefsUtil.with(context).
                                                write(PrefsUtil.LYRICS, arrayList.get(position).getSong_lyrics());
                                        PrefsUtil.with(context)
                                                .write(PrefsUtil.SELECTED_SONG_NAME, arrayList.get(position).getSong_name());
                                        context.startActivity(new Intent(context, ImageSelectionActivity.class));
                                        // The dialog is closed only after the new activity has
                                        // been started, and only if it is still showing.
                                        if (dialog != null && dialog.isShowing())
                                            dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                    dialog.setCancelable(false);
                    dialog.show(((SelectSongActivity) context).getSupportFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSelectSongBinding binding;

        public ViewHolder(ItemSelectSongBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(TabAdepterModel obj) {
            binding.setSongs(obj);
            binding.executePendingBindings();
        }
    }

    /**
     * Matching ignores case under the default locale and keeps the original order; for example
     * "lo" keeps "Hello" and drops "Rain". An empty query restores every song.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        arrayList.clear();
        if (charText.length() == 0) {
            arrayList.addAll(tempArray);
        } else {
            for (TabAdepterModel wp : tempArray) {
                String s = wp.getSong_name();
                if (s.toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayList.add(wp);
                }
            }
        }
        // A full refresh is used because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }
}
