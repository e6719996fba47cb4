/*
 * Home screen of the app. It applies the saved day/night theme before the layout is inflated, then
 * wires the buttons that open video creation and the saved-videos list behind storage permission
 * checks. It also sets up a floating navigation menu for store, share and policy pages, and a
 * theme toggle that recreates the activity. The Play Core update manager is created in initViews
 * and registered as this activity's install-state listener. onCreate asks it for update info and
 * offers a flexible update in a bottom sheet, and a finished download, reported by onStateUpdate
 * or found in onResume, raises a persistent install snackbar.
 */
package com.app.lyricism.activities;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.app.lyricism.R;
import com.app.lyricism.databinding.ActivityMainBinding;
import com.app.lyricism.databinding.ExitDialogBinding;
import com.app.lyricism.fragments.InAppUpdateBottomSheetFragment;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.FilesDirectory;
import com.app.lyricism.utils.PermissionManager;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.targetView.TargetClass;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.lang.ref.WeakReference;

/**
 * Implementing the install-state listener lets the update manager report download progress
 * straight to onStateUpdate on this activity.
 */
public class MainActivity extends AppCompatActivity implements InstallStateUpdatedListener {

    private static final String TAG = "MainActivity";
    /**
     * Request code given to startUpdateFlowForResult; onActivityResult only looks at results
     * carrying this exact value.
     */
    private static final int REQUEST_CODE_FLEXIBLE_UPDATE = 17362;
    private Context context;
    private PermissionManager permissionManager;
    /**
     * Handle the theme toggle uses to call recreate(); it is set in initViews to this same
     * instance.
     */
    private WeakReference<Activity> mActivity;
    private ActivityMainBinding binding;

    //InApp Update
    private AppUpdateManager appUpdateManager;
    private Task<AppUpdateInfo> appUpdateInfoTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /*
         * Default open screen is fullScreen mode
         * */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN); //lay out behind the status bar
        // With the layout-fullscreen flag the content is drawn under a see-through status bar,
        // which is why initViews pushes the toolbar down by the cutout height.
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // To check day/night mode is ON or OFF and manage accordingly on start app
        if (CommonUtils.isNightModeEnabled(this)) {
            // Chosen before super.onCreate so the mode is already in place when the compat
            // delegate sets up this activity's configuration.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);

        // The binding must exist before initViews runs, because initViews reads views from it for
        // the hint, the notch margin and the animations.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main, null);

        // initViews creates permissionManager and appUpdateManager, so it has to run before the
        // update check below and before any click listener can fire.
        initViews();

        //InApp update
        appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Checks that the platform will allow the specified type of update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The sheet appears only when an update is available and the flexible type is
                // allowed, so no other update type is ever started from this screen.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        new InAppUpdateBottomSheetFragment(MainActivity.this, appUpdateInfo).show(getSupportFragmentManager(), "dialog");
                    }
                }
            }
        });

        binding.ivCreateVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Write access is checked first, then read, and the action runs only when both
                // return true. When a check returns false, the tag given here is what
                // onRequestPermissionsResult compares with currentCodePos to pick the action to
                // resume.
                if (permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE, PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE, "createVideo")) {
                    if (permissionManager.checkAndRequestPermissions(PermissionManager.READ_EXTERNAL_STORAGE, PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE, "createVideo")) {
                        createVideoClickHandle();
                    }
                }

            }
        });

        binding.ivMyCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same two-step check as the create button, tagged "creation" so a later grant
                // resumes the saved-videos screen.
                if (permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE, PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE, "creation")) {
                    if (permissionManager.checkAndRequestPermissions(PermissionManager.READ_EXTERNAL_STORAGE, PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE, "creation")) {
                        creationClickHandle();
                    }
                }

            }
        });

        binding.imgNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the menu is open, a tap only closes it and leaves the theme unchanged.
                if (binding.floatingNavigationView.isOpened()) {
                    binding.floatingNavigationView.close();
                } else {
                    /*
                     * set this variable TRUE - to manage the Transition animation on Day/Night toggle
                     * that animation will be trigger only on Day/Night toggle change */
                    CommonUtils.setIsToogleEnabled(MainActivity.this, true);

                    // The stored flag is flipped first and the activity is then recreated, so
                    // onCreate reads the new value and applies the opposite night mode.
                    if (CommonUtils.isNightModeEnabled(MainActivity.this)) {
                        CommonUtils.setIsNightModeEnabled(MainActivity.this, false);
                        mActivity.get().recreate();
                    } else {
                        CommonUtils.setIsNightModeEnabled(MainActivity.this, true);
                        mActivity.get().recreate();
                    }
                }
            }
        });

        binding.floatingNavigationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the collapsed menu view expands it.
                binding.floatingNavigationView.open();
            }
        });

        binding.floatingNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // close drawer when item is tapped
                switch (item.getItemId()) {
                    // Each item opens a fixed link through ACTION_VIEW, except share, which sends
                    // the text block below.
                    case R.id.rateReview:
                        redirectAppTo("https://play.google.com/store/apps/details?id=com.app.lyricism&showAllReviews=true");
                        break;
                    case R.id.shareApp:
                        // The whole promotional message, links included, is passed as a single
                        // plain-text extra.
                        shareApp(
                                "https://play.google.com/store/apps/details?id=com.app.lyricism\n" +
                                        "\uD83D\uDC46\uD83C\uDFFB\uD83D\uDC46\uD83C\uDFFB\uD83D\uDC46\uD83C\uDFFB\uD83D\uDC46\uD83C\uDFFB\uD83D\uDC46\uD83C\uDFFB\uD83D\uDC46\uD83C\uDFFB\uD83D\uDC46\uD83C\uDFFB\uD83D\uDC46\uD83C\uDFFB\n" +
                                        "\uD83C\uDF1FThis app is based on generating videos with lyrics of your favorite songs." +
                                        "\n" +
                                        "\n" +
                                        "\uD83C\uDF1FUsing this app you can make Lyrical Status Video with your favorite photos & song." +
                                        "\n" +
                                        "\n" +
                                        "\uD83C\uDF1FThere are many different Languages Songs with different categories, Filters,You can also edit your photos, Different Themes, Features and many more." +
                                        "\n" +
                                        "\n" +
                                        "\uD83D\uDD25 *App Features:-* \uD83D\uDD25" +
                                        "\n" +
                                        "\u276415+ Languages songs with different categories" +
                                        "\n" +
                                        "\u2764You can also edit your photos" +
                                        "\n" +
                                        "\u2764Different Themes" +
                                        "\n" +
                                        "\u2764Different Images Transformation" +
                                        "\n" +
                                        "\u2764Share videos directly on any social platform" +
                                        "\n" +
                                        "\u2764Attractive & Fully animated UI" +
                                        "\n" +
                                        "\u2764Day/Night mode" +
                                        "\n" +
                                        "\u2764In app update" +
                                        "\n" +
                                        "\u2764Full app notch support and many more" +
                                        "\n" +
                                        "\n" +
                                        "\uD83C\uDF1FSo,please download this app, use it, give ratings & reviews and share it with your friends and family" +
                                        "\n" +
                                        "\uD83D\uDC47\uD83C\uDFFB\uD83D\uDC47\uD83C\uDFFB\uD83D\uDC47\uD83C\uDFFB\uD83D\uDC47\uD83C\uDFFB\uD83D\uDC47\uD83C\uDFFB\uD83D\uDC47\uD83C\uDFFB\uD83D\uDC47\uD83C\uDFFB\uD83D\uDC47\uD83C\uDFFB" +
                                        "\n" +
                                        "https://play.google.com/store/apps/details?id=com.app.lyricism");
                        break;
                    case R.id.privacyPolicy:
                        redirectAppTo("https://sites.google.com/view/lyricism-lyrical-video-maker");
                        break;
                    case R.id.moreApps:
                        redirectAppTo("https://play.google.com/store/apps/developer?id=Sample+Developer");
                        break;
                }
                // Every item, including one with an unmatched id, closes the menu, and returning
                // true marks the selection as handled.
                binding.floatingNavigationView.close();
                return true;
            }
        });

    }

    /**
     * context is set first because the permission manager and the update manager are both built
     * from it.
     */
    private void initViews() {

        context = this;
        permissionManager = new PermissionManager(context);
        mActivity = new WeakReference<>(this);

        //InApp update
        appUpdateManager = AppUpdateManagerFactory.create(context);
        // This registration is undone in onDestroy and again when the user taps install in
        // notifyUser.
        appUpdateManager.registerListener(this);

        // The dark-mode hint shows while the stored flag for this key is true; setting it to false
        // right after means it appears on one launch only.
        if (PrefsUtil.getUserHint(MainActivity.this, "4")) {
            TargetClass.getDarkModeTargetView(this, binding.imgNightMode);
            PrefsUtil.setUserHint(MainActivity.this, "4", false);
        }

        /*
         * Managing notch support
         * setMarginTopAccordingDisplayCutout() sets the toolbar top margin according to the height of the notch
         */

        CommonUtils.setMarginTopAccordingDisplayCutout(context, binding.rlToolbar, CommonUtils.convertDpToPixel(28), context.getResources().getDimensionPixelOffset(R.dimen._5sdp));

        // Each animator pulses a view from its current scale to a target and back, repeating
        // forever. For example, bgOne grows to 108% over 1000 ms and shrinks back over another
        // 1000 ms, a 2000 ms cycle. bgTwo uses 105% over 900 ms and the icon 102% over 800 ms, so
        // the three pulses drift out of step.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.08f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.08f);
        ObjectAnimator bgOneAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.bgOne, pvhX, pvhY);
        bgOneAnimator.setDuration(1000);
        bgOneAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        bgOneAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        PropertyValuesHolder pvhXOne = PropertyValuesHolder.ofFloat("scaleX", 1.05f);
        PropertyValuesHolder pvhYOne = PropertyValuesHolder.ofFloat("scaleY", 1.05f);
        ObjectAnimator bgTwoAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.bgTwo, pvhXOne, pvhYOne);
        bgTwoAnimator.setDuration(900);
        bgTwoAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        bgTwoAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        PropertyValuesHolder pvhXTwo = PropertyValuesHolder.ofFloat("scaleX", 1.02f);
        PropertyValuesHolder pvhYTwo = PropertyValuesHolder.ofFloat("scaleY", 1.02f);
        ObjectAnimator imgAppIconAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.imgAppIcon, pvhXTwo, pvhYTwo);
        imgAppIconAnimator.setDuration(800);
        imgAppIconAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        imgAppIconAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        imgAppIconAnimator.start();

        bgOneAnimator.start();
        bgTwoAnimator.start();

    }

    /**
     * Sends the text through ACTION_SEND with a plain-text type; no chooser is built, so the
     * system resolves which app handles it.
     */
    private void shareApp(String appLink) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, appLink);
        startActivity(sendIntent);
    }

    /**
     * Opens the link with ACTION_VIEW, so whichever app claims the URI shows it.
     */
    private void redirectAppTo(String appLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appLink));
        startActivity(intent);
    }

    /**
     * Public entry that starts the flexible flow for info already fetched. Its outcome comes back
     * through onActivityResult under REQUEST_CODE_FLEXIBLE_UPDATE, and a SendIntentException is
     * only logged.
     */
    public void requestUpdate(@NonNull AppUpdateInfo info) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    // Pass the info that is returned by 'getAppUpdateInfo()'.
                    info,
                    // The type of update to start.
                    AppUpdateType.FLEXIBLE,
                    // The activity that receives the result.
                    this,
                    REQUEST_CODE_FLEXIBLE_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "requestUpdate :: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Creates the app's folders before anything else, then moves on only when the device is
     * online.
     */
    private void createVideoClickHandle() {
        animationPopUp(binding.ivCreateVideo);
        FilesDirectory.createDirectories(context);

        if (CommonUtils.isOnline(context)) {
            // A stored language means the language screen can be skipped
            boolean checkStatus = PrefsUtil.with(context).readInt(PrefsUtil.LANGUAGE) != 0;
            if (checkStatus) {
                startActivity(new Intent(context, SelectSongsCategoryActivity.class));
            } else {
                startActivity(new Intent(context, SelectLanguageActivity.class));
            }
        } else {
            // When offline, nothing is opened and only a long toast is shown.
            Toast.makeText(getApplicationContext(), "Please check your internet connection ...", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * No connectivity check here, because this path only opens the screen that lists saved videos.
     */
    private void creationClickHandle() {
        FilesDirectory.createDirectories(context);
        animationPopUp(binding.ivMyCreation);
        startActivity(new Intent(context, MyCreationActivity.class));
    }

    /**
     * Shrinks the view to 90% and springs it back to full size over 40 ms with an overshoot; a
     * null view is ignored.
     */
    private void animationPopUp(View v) {
        if (v != null) {
            v.setScaleY(0.9f);
            v.setScaleX(0.9f);
            v.animate().scaleY(1.0f).scaleX(1.0f).setDuration(40).setInterpolator(new OvershootInterpolator()).start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu. Only a closed menu leads to the exit dialog, and since
        // super is not called, back never finishes this screen on its own.
        if (binding.floatingNavigationView.isOpened()) {
            binding.floatingNavigationView.close();
        } else {
            exitDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a write grant, the handler named by the stored tag runs directly, without going
        // through the read check in the click listener.
        if (requestCode == PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE) {
            boolean isValid = permissionManager.onRequestPermissionResult(requestCode, PermissionManager.WRITE_EXTERNAL_STORAGE, grantResults);
            if (isValid) {
                if (permissionManager.currentCodePos().equals("createVideo")) {
                    createVideoClickHandle();
                } else if (permissionManager.currentCodePos().equals("creation")) {
                    creationClickHandle();
                }
            }
        } else if (requestCode == PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE) {
            // Two separate checks; a tag can equal only one of the two strings, so at most one
            // handler runs.
            if (permissionManager.onRequestPermissionResult(requestCode, PermissionManager.READ_EXTERNAL_STORAGE, grantResults)) {
                if (permissionManager.currentCodePos().equals("createVideo")) {
                    createVideoClickHandle();
                }

                if (permissionManager.currentCodePos().equals("creation")) {
                    creationClickHandle();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*Result codes handled:
         * RESULT_OK(value = -1), RESULT_CANCELED(value = 0), RESULT_FIRST_USER(value = 1) for a failed update*/
        if (requestCode == REQUEST_CODE_FLEXIBLE_UPDATE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Log.e(TAG, "onActivityResult :: UPDATE_ACCEPTED");
                    break;
                case Activity.RESULT_CANCELED:
                    Log.e(TAG, "onActivityResult :: UPDATE_CANCELED");
                    break;
                case Activity.RESULT_FIRST_USER:
                    Log.e(TAG, "onActivityResult :: UPDATE_FAILED");
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Checked on every resume so that a download which finished while this screen was away
        // still brings up the install snackbar.
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        //If the update is downloaded but not installed,
                        //Notify the user to complete the update.
                        notifyUser();
                    }
                });

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so install-state callbacks stop reaching an activity that is being
        // destroyed.
        appUpdateManager.unregisterListener(MainActivity.this);
        super.onDestroy();
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Only the downloaded status reacts; every other install status is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            //The download has finished, ask the user to restart the app
            notifyUser();
        }
    }

    private void notifyUser() {
        // The snackbar stays until the user acts on it. Its install action calls completeUpdate
        // and then removes this listener, as no further states are needed.
        CommonUtils.showSnackbar(context, binding.rlToolbar, context.getResources().getColor(R.color.snackbar_action_text_green), BaseTransientBottomBar.LENGTH_INDEFINITE,
                getResources().getString(R.string.sb_update_app_mess), getResources().getString(R.string.install), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        appUpdateManager.completeUpdate();
                        appUpdateManager.unregisterListener(MainActivity.this);
                    }
                });
    }

    /**
     * A new dialog is built on every call, using its own layout binding; the local binding hides
     * the activity's field inside this method.
     */
    private void exitDialog() {
        // To open exitDialog
        Dialog dialog = new Dialog(this);
        ExitDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.exit_dialog, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show, and the window is then
        // stretched to full width with content height.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        binding.llExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity();
            }
        });

        binding.llRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the store page opens, so it is gone when the user
                // returns.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                launchWebPage("https://play.google.com/store/apps/details?id=com.app.lyricism");
            }
        });
        dialog.show();
    }

    /**
     * Same ACTION_VIEW launch as redirectAppTo.
     */
    private void launchWebPage(String link) {
        Uri uri = Uri.parse(link);
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(i);
    }
}
