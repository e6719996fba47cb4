/*
 * Lists the video files in the folder whose path is stored in preferences as a two-column grid,
 * newest first, each with a readable size, above a banner ad that follows the activity's
 * lifecycle. onCreate applies the saved night mode before super.onCreate. initViews then binds the
 * adapter to the shared list, and getMyCreationVideo refills that same list and notifies the
 * adapter. The activityback extra decides whether the back icon reopens the home screen or just
 * finishes.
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

import com.app.lyricism.R;
import com.app.lyricism.adapters.MyCreationAdapter;
import com.app.lyricism.databinding.ActivityMyCreationBinding;
import com.app.lyricism.models.MyCreationModel;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class MyCreationActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    private ActivityMyCreationBinding binding;
    private GridLayoutManager gridLayoutManager;
    /**
     * Read from the launching intent, defaulting to false; it only changes what the back icon
     * does.
     */
    private Boolean activityback = false;
    private MyCreationAdapter myCreationAdapter;
    /**
     * The adapter is given this list object, and getMyCreationVideo refills it in place with clear
     * and add before notifying.
     */
    private ArrayList<MyCreationModel> myCreationArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /*
         * Default open screen is fullScreen mode
         * */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); //lay out behind the status bar
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // To check day/night mode is ON or OFF and manage accordingly on start app
        if (CommonUtils.isNightModeEnabled(this)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_creation, null);
        initViews();

        activityback = getIntent().getBooleanExtra("activityback", false);

        binding.ivBack.setOnClickListener(this);
        // Runs after initViews because it notifies the adapter that initViews creates.
        getMyCreationVideo();
    }

    private void initViews() {

        context = this;
        CommonUtils.setMarginTopAccordingDisplayCutout(this, binding.rlToolbarContent, CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));

        CommonUtils.loadBannerAds(binding.adView);

        gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        binding.rvMyCreation.setLayoutManager(gridLayoutManager);

        myCreationAdapter = new MyCreationAdapter(context, myCreationArrayList);
        binding.rvMyCreation.setAdapter(myCreationAdapter);
        myCreationAdapter.notifyDataSetChanged();
    }

    public void getMyCreationVideo() {
        try {
            // The folder path comes from preferences; if the folder does not exist, the grid stays
            // empty.
            File directory = new File(PrefsUtil.with(context).readString(PrefsUtil.CREATE_VIDEO_PATH));
            if (directory.exists()) {
                try {
                    File[] files = directory.listFiles();
                    // An empty folder returns early, leaving the list as it was.
                    if (files.length == 0) {
                        return;
                    }
                    try {
                        // Newest videos first
                        Arrays.sort(files, new Comparator<File>() {
                            @Override
                            public int compare(File o1, File o2) {
                                // Arguments are swapped to sort in descending order, so a file
                                // modified at time 2000 comes before one modified at 1000.
                                return Long.compare(o2.lastModified(), o1.lastModified());
                            }
                        });

                        myCreationArrayList.clear();

                        for (File file : files) {
                            // Each entry holds the file name, its absolute path and a size string
                            // from getFileSize.
                            myCreationArrayList.add(new MyCreationModel(file.getName(), file.getAbsolutePath(), getFileSize(file)));
                        }
                        myCreationAdapter.notifyDataSetChanged();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the unit by comparing the length against powers of 1024, then rounds to two decimals.
     * For example, 1536 bytes gives 1.5 and "1.5KB", 5242880 bytes gives "5.0MB", and 500 bytes
     * prints as "500.0Bytes" because the value is a double. A directory returns "Unknown".
     */
    public String getFileSize(File file) {
        try {
            String size = "Unknown";
            if (file.isFile()) {
                try {
                    double file_length = Double.parseDouble(String.valueOf(file.length()));
                    if (Double.compare(file_length, 1024) < 0) {
                        size = (String.valueOf(file_length).concat("Bytes"));
                    } else if (Double.compare(file_length, (1024)) >= 0 &&
                            Double.compare(file_length, (1024 * 1024)) < 0) {
                        size = (String.valueOf(roundTwoDecimals(file_length / 1024)).concat("KB"));
                    } else if (Double.compare(file_length, (1024 * 1024)) >= 0 &&
                            Double.compare(file_length, (1024 * 1024 * 1024)) < 0) {
                        size = (String.valueOf(roundTwoDecimals(file_length / (1024 * 1024))).concat("MB"));
                    } else if (Double.compare(file_length, (1024 * 1024 * 1024)) >= 0 &&
                            Double.compare(file_length, (1024L * 1024 * 1024 * 1024)) < 0) {
                        size = (String.valueOf(roundTwoDecimals(file_length / (1024 * 1024 * 1024))).concat("GB"));
                    } else {
                        size = (String.valueOf(roundTwoDecimals(file_length / (1024L * 1024 * 1024 * 1024))).concat("TB"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    size = null;
                }
            }
            return size;
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown";
        }
    }

    public double roundTwoDecimals(double d) {
        try {
            // A point in every locale, so parseDouble reads the text back.
            DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            // Formats to at most two decimals and parses the text back, so 1.456 becomes "1.46"
            // and then 1.46; any failure returns 0.
            return Double.parseDouble(twoDForm.format(d));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == binding.ivBack.getId() || id == binding.tvTitle.getId()) {

            // When launched with activityback, the home screen is started before this one
            // finishes; otherwise the screen simply closes.
            if (activityback) {
                try {
                    startActivity(new Intent(context, MainActivity.class));
                    finish();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                finish();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts the home screen and does not call super or finish, so this activity
        // does not close itself.
        startActivity(new Intent(MyCreationActivity.this, MainActivity.class));
    }

    @Override
    protected void onResume() {
        // The banner is resumed, paused and destroyed along with the activity so it stops its work
        // while the screen is hidden.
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
