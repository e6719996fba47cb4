/*
 * Shows a two-column grid of song languages fetched from the server and decides where back leads.
 * onCreate sets window and night mode, inflates the binding and reads the "Changed" extra. It then
 * builds the grid around languageModels and starts the fetch. The Volley callback refills that
 * same list and notifies the adapter, switching the loading panel off on success, parse failure or
 * network error. The banner ad follows the activity's resume, pause and destroy.
 */
package com.app.lyricism.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.app.lyricism.R;
import com.app.lyricism.adapters.SelectLanguageAdapter;
import com.app.lyricism.databinding.ActivitySelectLanguageBinding;
import com.app.lyricism.models.LanguageModel;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.volley.AppSingleton;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Lists the song languages from the server. A tap (SelectLanguageAdapter) stores the language and
 * opens the categories. Started with "Changed" from the category and song screens, back returns
 * there; otherwise back goes home.
 */
public class SelectLanguageActivity extends AppCompatActivity {

    private ActivitySelectLanguageBinding binding;
    private SelectLanguageAdapter selectLanguageAdapter;
    private ArrayList<LanguageModel> languageModels = new ArrayList<>();
    private Context context;
    /**
     * True only when the "Changed" extra was set; it picks between plain finish and going home in
     * onBackPressed.
     */
    private boolean changed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and night mode before super.onCreate, as on the other screens.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SelectLanguageActivity.this, R.layout.activity_select_language, null);
        // A missing extra reads as false, so a launch without it sends back to MainActivity.
        changed = getIntent().getBooleanExtra("Changed", false);

        initViews();

        callLanguageList();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void initViews() {
        context = SelectLanguageActivity.this;
        // The fullscreen layout flag lets content draw under the transparent status bar. The
        // helper gets 28dp converted to pixels and the _5sdp dimension as its two sizes for the
        // toolbar's top margin.
        CommonUtils.setMarginTopAccordingDisplayCutout(context, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));
        CommonUtils.loadBannerAds(binding.adView);
        // Two columns, scrolling vertically, not reversed.
        binding.rvLanguage.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        // The adapter keeps this list instance; responses refill it in place.
        selectLanguageAdapter = new SelectLanguageAdapter(languageModels, context);
        binding.rvLanguage.setAdapter(selectLanguageAdapter);
    }

    @Override
    public void onBackPressed() {
        // When "Changed" was set, finishing just reveals the screen that opened this one.
        if (changed) {
            finish();
        } else {
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought
            // forward and the activities above it are closed; finish then drops this screen as
            // well.
            startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    private void callLanguageList() {
        // The list stays hidden behind the loading panel until a response or an error arrives.
        binding.rvLanguage.setVisibility(View.GONE);
        binding.rlLoading.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.GET, CommonUtils.JsonURL + "/Get_Language", response -> {
            try {
                // The body must be an object with a "data" array of objects holding an int "id"
                // and a string "name". If "data" is missing, the exception comes before clear, so
                // the previous list stays.
                JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                languageModels.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject language = jsonArray.getJSONObject(i);
                    languageModels.add(new LanguageModel(language.getInt("id"), language.getString("name")));
                }
                selectLanguageAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // After the catch, so the loading panel also goes away when parsing failed.
            binding.rlLoading.setVisibility(View.GONE);
            binding.rvLanguage.setVisibility(View.VISIBLE);
        }, error -> {
            // On a network or HTTP error the snackbar shows in dark_red on the toolbar content,
            // and the list is shown again with whatever it held before.
            CommonUtils.showSnackbar(context, binding.rlToolbarContent, context.getResources().getColor(R.color.dark_red), Snackbar.LENGTH_LONG, "Oops! Something went wrong", "Ok", null);
            binding.rlLoading.setVisibility(View.GONE);
            binding.rvLanguage.setVisibility(View.VISIBLE);
        });
        // Always fresh from the server.
        request.setShouldCache(false);
        // The request goes to the singleton queue built from the application context, under the
        // tag "sLanguageList".
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(request, "sLanguageList");
    }

    @Override
    protected void onResume() {
        // The ad view is paused, resumed and destroyed along with the activity; each call is made
        // before the matching super call.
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
        // Destroyed before super.onDestroy, while the binding is still in use.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
