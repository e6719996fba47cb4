/*
 * Loads the songs for one category in the saved language and shows them in a vertical list with a
 * live name search. onCreate sets window and night mode, builds the adapter over two shared lists,
 * then fetches `Get_Songs/<language>/<category>`. The response rebuilds allSongs and copies it
 * into songs; the adapter's filter narrows the list as the query changes. One-time hints point at
 * the search icon and, after a non-empty load, at the list, each gated by a PrefsUtil flag. The
 * language button reopens the language screen, and the banner ad follows the activity lifecycle.
 */
package com.app.lyricism.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.app.lyricism.R;
import com.app.lyricism.adapters.SelectSongAdapter;
import com.app.lyricism.databinding.ActivitySelectSongBinding;
import com.app.lyricism.models.TabAdepterModel;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.targetView.TargetClass;
import com.app.lyricism.utils.volley.AppSingleton;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the songs of the saved language in the category "id" it is started with (0 = all), with
 * a search on the song name. A tap opens SelectedAudioDialog (SelectSongAdapter).
 */
public class SelectSongActivity extends AppCompatActivity {

    private ActivitySelectSongBinding binding;
    private SelectSongAdapter selectSongAdapter;
    // songs is the list on screen, allSongs the full result that the search filters from.
    private ArrayList<TabAdepterModel> songs = new ArrayList<>();
    private ArrayList<TabAdepterModel> allSongs = new ArrayList<>();
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SelectSongActivity.this, R.layout.activity_select_song, null);

        initViews();

        // A missing "id" extra reads as 0.
        callSongList(getIntent().getIntExtra("id", 0));

        // The title gives way to the search view; setIconified(false) expands it into an open text
        // field at once.
        binding.ivSearch.setOnClickListener(v -> {
            binding.tvTitle.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
            binding.searchView.setIconified(false);
        });

        // Submit and every text change run the same filter, so the list narrows while typing.
        // Returning true marks each event handled, so SearchView takes no default action for a
        // submit.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                selectSongAdapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                selectSongAdapter.filter(newText);
                return true;
            }
        });

        // Closing the empty search brings the title back.
        binding.searchView.setOnCloseListener(() -> {
            binding.searchView.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            // Returning false lets SearchView do its default close, which clears the text and
            // collapses the field.
            return false;
        });

        binding.ivLanguage.setOnClickListener(v -> {
            Intent i = new Intent(SelectSongActivity.this, SelectLanguageActivity.class);
            // With "Changed" true, back on the language screen only finishes it and returns to
            // this screen.
            i.putExtra("Changed", true);
            startActivity(i);
        });

        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void initViews() {
        context = SelectSongActivity.this;
        CommonUtils.setMarginTopAccordingDisplayCutout(context, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));
        CommonUtils.loadBannerAds(binding.adView);
        binding.rvSongsList.setLayoutManager(new LinearLayoutManager(context));
        // Both lists are handed over by reference and refilled in place by the response, so the
        // adapter never needs a new list.
        selectSongAdapter = new SelectSongAdapter(context, songs, allSongs);
        binding.rvSongsList.setAdapter(selectSongAdapter);

        // The search hint is shown once (key "2").
        if (PrefsUtil.getUserHint(SelectSongActivity.this, "2")) {
            TargetClass.getSearchSongTargetView(SelectSongActivity.this, binding.ivSearch);
            PrefsUtil.setUserHint(SelectSongActivity.this, "2", false);
        }
    }

    private void callSongList(int categoryId) {
        binding.rvSongsList.setVisibility(View.GONE);
        binding.rlLoading.setVisibility(View.VISIBLE);
        // The language id read from PrefsUtil.LANGUAGE becomes part of the URL path.
        int language = PrefsUtil.with(context).readInt(PrefsUtil.LANGUAGE);
        // For example, language 2 and category 5 request JsonURL + "/Get_Songs/2/5".
        StringRequest request = new StringRequest(Request.Method.GET,
                CommonUtils.JsonURL + "/Get_Songs/" + language + "/" + categoryId, response -> {
            try {
                // id, song_name, song_lyrics, song_path and song_size are required, and any one
                // missing throws into the catch. optString gives null when "music_partner" is
                // absent.
                JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                allSongs.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject song = jsonArray.getJSONObject(i);
                    allSongs.add(new TabAdepterModel(song.getInt("id"), song.getString("song_name"),
                            song.getString("song_lyrics"), song.getString("song_path"),
                            song.optString("music_partner", null), song.getInt("song_size")));
                }
                // songs is reset to the full result, so a filter left from before the reload no
                // longer applies.
                songs.clear();
                songs.addAll(allSongs);
                selectSongAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            binding.rlLoading.setVisibility(View.GONE);
            binding.rvSongsList.setVisibility(View.VISIBLE);
            // The song hint is shown once (key "3"), when there is a song to point at.
            if (!songs.isEmpty() && PrefsUtil.getUserHint(SelectSongActivity.this, "3")) {
                TargetClass.getSelectSongTargetView(SelectSongActivity.this, binding.rvSongsList);
                PrefsUtil.setUserHint(SelectSongActivity.this, "3", false);
            }
        }, error -> {
            CommonUtils.showSnackbar(context, binding.rlToolbarContent, context.getResources().getColor(R.color.dark_red), Snackbar.LENGTH_LONG, "Oops! Something went wrong", "Ok", null);
            binding.rlLoading.setVisibility(View.GONE);
            // On error the list becomes visible with whatever it held before, which is empty on a
            // first load.
            binding.rvSongsList.setVisibility(View.VISIBLE);
        });
        request.setShouldCache(false);
        // The tag carries both ids, for example "sSongList2_5" for language 2 and category 5.
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "sSongList" + language + "_" + categoryId);
    }

    @Override
    protected void onResume() {
        // The banner ad is resumed before super.onResume and paused before super.onPause, matching
        // the activity's state.
        if (binding.adView != null) {
            binding.adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (binding.adView != null) {
            binding.adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (binding.adView != null) {
            // The ad is destroyed before super.onDestroy releases the activity.
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
