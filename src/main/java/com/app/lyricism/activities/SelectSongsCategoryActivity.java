/*
 * Shows the song categories for the saved language in a two-column grid, fetched from the server.
 * onCreate applies the stored night mode, binds the layout, and sets up the grid and a one-time
 * hint in initViews. It then starts the GET in callTaskList, whose response listener refills
 * categoryModels (the list the adapter already holds) and notifies the adapter, so initViews must
 * run first. While the request runs, the grid is hidden behind a loading view, and both listeners
 * swap them back. The back arrow and the system back key both return to MainActivity.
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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.app.lyricism.R;
import com.app.lyricism.adapters.SelectSongsCategoryAdapter;
import com.app.lyricism.databinding.ActivitySelectSongsCategoryBinding;
import com.app.lyricism.models.CategoryModel;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.targetView.TargetClass;
import com.app.lyricism.utils.volley.AppSingleton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectSongsCategoryActivity extends AppCompatActivity {

    private ActivitySelectSongsCategoryBinding binding;
    private SelectSongsCategoryAdapter selectSongsCategoryAdapter;
    /**
     * Shared with the adapter by reference: the response listener clears and refills this same
     * list instead of replacing it, so the adapter sees new rows after notifyDataSetChanged.
     */
    private ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    /**
     * Set in initViews and null before it; callTaskList reads preferences through it, which is one
     * reason initViews runs first.
     */
    private Context context;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Content is laid out under the now transparent status bar; initViews gives the toolbar a
        // top margin to make room for it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The mode is set before super.onCreate so the layout inflated below already uses the
        // chosen day or night resources.
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(SelectSongsCategoryActivity.this, R.layout.activity_select_songs_category, null);

        initViews();

        callTaskList();

        binding.ivLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(SelectSongsCategoryActivity.this, SelectLanguageActivity.class);
                    // Passes the "Changed" extra set to true; what it changes is up to
                    // SelectLanguageActivity.
                    i.putExtra("Changed", true);
                    startActivity(i);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // CLEAR_TOP closes the activities above an existing MainActivity in the task
                    // instead of stacking a new one, and finish removes this screen; onBackPressed
                    // does the same.
                    startActivity(new Intent(SelectSongsCategoryActivity.this, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void initViews() {
        context = SelectSongsCategoryActivity.this;
        CommonUtils.setMarginTopAccordingDisplayCutout(SelectSongsCategoryActivity.this, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));
        CommonUtils.loadBannerAds(binding.adView);
        // Two columns, scrolling vertically, not reversed.
        gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        binding.rvSelectSongCategory.setLayoutManager(gridLayoutManager);
        selectSongsCategoryAdapter = new SelectSongsCategoryAdapter(categoryModels, context);
        binding.rvSelectSongCategory.setAdapter(selectSongsCategoryAdapter);
        // The list is still empty here; rows only appear when the response arrives.
        selectSongsCategoryAdapter.notifyDataSetChanged();

        // Shows the language hint on the language icon only while preference flag "1" is true,
        // then writes false so the hint is skipped while it stays false.
        if (PrefsUtil.getUserHint(SelectSongsCategoryActivity.this,"1")) {
            TargetClass.getSelectLanguageTargetView(SelectSongsCategoryActivity.this, binding.ivLanguage);
            PrefsUtil.setUserHint(SelectSongsCategoryActivity.this,"1", false);
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(SelectSongsCategoryActivity.this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private void callTaskList() {
        // Hides the grid behind the loading view; both the response and the error listener undo
        // this.
        binding.rvSelectSongCategory.setVisibility(View.GONE);
        binding.rlLoading.setVisibility(View.VISIBLE);
        StringRequest jsonObjectRequest;
        String URL = CommonUtils.JsonURL;
        // The language id goes into the URL path, e.g. id 3 requests JsonURL + "/Get_Category/3".
        int languageId = PrefsUtil.with(context).readInt(PrefsUtil.LANGUAGE);

        jsonObjectRequest = new StringRequest(Request.Method.GET,
                URL + "/Get_Category/"+ languageId, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Proceeds only when "data" exists and is not an object; getJSONArray then
                    // throws if it is not an array either, landing in the catch. When the check
                    // fails, the list is left as it was and no message is shown.
                    if (jsonObject.has("data") && jsonObject.optJSONObject("data") == null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Cleared before adding so a repeated response does not duplicate entries.
                        categoryModels.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The first entry always gets id 0 and its "id" field is never read;
                            // e.g. ids 7 and 9 become 0 and 9. A missing name, icon or color_code
                            // key throws JSONException and jumps to the catch, with the entries
                            // before it already added.
                            if (i == 0) {
                                categoryModels.add(new CategoryModel(0, jsonArray.getJSONObject(i).getString("name"),
                                        jsonArray.getJSONObject(i).getString("icon")
                                        , jsonArray.getJSONObject(i).getString("color_code")));
                            } else {
                                categoryModels.add(new CategoryModel(jsonArray.getJSONObject(i).getInt("id"),
                                        jsonArray.getJSONObject(i).getString("name"),
                                        jsonArray.getJSONObject(i).getString("icon")
                                        , jsonArray.getJSONObject(i).getString("color_code")));
                            }
                        }
                        selectSongsCategoryAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    String str = "" + e;
                    // A reply that is not the expected JSON is a server error to the user too.
                    CommonUtils.showSnackbar(context, binding.rlToolbarContent, context.getResources().getColor(R.color.dark_red), Snackbar.LENGTH_LONG, "Oops! Something went wrong", "Ok", null);
                }

                // Runs whether parsing succeeded or not, so the loading view is removed after
                // every reply.
                try {
                    binding.rlLoading.setVisibility(View.GONE);
                    binding.rvSelectSongCategory.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                try {
                    // Any network or HTTP error shows the same message as a parse failure, and the
                    // grid is shown again, empty if nothing was loaded before.
                    CommonUtils.showSnackbar(context, binding.rlToolbarContent, context.getResources().getColor(R.color.dark_red), Snackbar.LENGTH_LONG, "Oops! Something went wrong", "Ok", null);
                    binding.rlLoading.setVisibility(View.GONE);
                    binding.rvSelectSongCategory.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // No extra headers are sent.
                HashMap<String, String> params = new HashMap<String, String>();
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                // No parameters; the language already travels in the URL path.
                HashMap<String, String> params = new HashMap<String, String>();
                return params;
            }
        };

        // Caching is off, so each opening of the screen fetches the categories again rather than
        // reusing a stored reply.
        jsonObjectRequest.setShouldCache(false);
        // The tag is a fixed prefix plus the language id read again from preferences, e.g.
        // "sLanguageSelectionID3".
        AppSingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest, "sLanguageSelectionID"+PrefsUtil.with(context).readInt(PrefsUtil.LANGUAGE));

    }

    @Override
    protected void onResume() {
        // The banner's resume, pause and destroy follow the activity's lifecycle, as the ads SDK
        // expects.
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
            binding.adView.destroy();
        }
        super.onDestroy();
    }
}
