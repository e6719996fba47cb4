package com.app.lyricism.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

/**
 * Small helpers shared by the screens: server URL, network check, stored day/night settings,
 * notch margin, ads and snackbars.
 */
public class CommonUtils {

    /**
     * Base URL of the content server, without a trailing slash (callers append "/Get_..."). A
     * setting: tests and the start command point it at the local stand-in.
     */
    public static String JsonURL = "http://127.0.0.1:8089";

    private static final String NIGHT_MODE = "NIGHT_MODE";
    private static final String TOGGLE_ENABLED = "TOGGLE_ENABLED";

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when the system (not the app) is in night mode.
     */
    public static boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNightModeEnabled(Context context) {
        return PrefsUtil.with(context).readBooleanWithDefaultValue(NIGHT_MODE, false);
    }

    public static void setIsNightModeEnabled(Context context, boolean enabled) {
        PrefsUtil.with(context).write(NIGHT_MODE, enabled);
    }

    /**
     * True once the user has used the day/night toggle; until then the app follows the system.
     */
    public static boolean isToogleEnabled(Context context) {
        return PrefsUtil.with(context).readBooleanWithDefaultValue(TOGGLE_ENABLED, false);
    }

    public static void setIsToogleEnabled(Context context, boolean enabled) {
        PrefsUtil.with(context).write(TOGGLE_ENABLED, enabled);
    }

    /**
     * The screens draw under the status bar, so the toolbar view gets a top margin of the status
     * bar / notch height (fallbackTop until the window insets are known) plus extraTop.
     */
    public static void setMarginTopAccordingDisplayCutout(Context context, View view, int fallbackTop, int extraTop) {
        setTopMargin(view, fallbackTop + extraTop);
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            int top = insets.getSystemWindowInsetTop();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
                top = Math.max(top, insets.getDisplayCutout().getSafeInsetTop());
            }
            if (top > 0) {
                setTopMargin(v, top + extraTop);
            }
            return insets;
        });
    }

    private static void setTopMargin(View view, int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    public static int convertDpToPixel(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void loadBannerAds(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadInterstitialAds(InterstitialAd interstitialAd) {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * duration is a Snackbar length (LENGTH_LONG is 0). The action always dismisses the bar and
     * then runs listener, which may be null.
     */
    public static void showSnackbar(Context context, View view, int actionColor, int duration, String message,
                                    String actionText, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, message, duration);
        snackbar.setActionTextColor(actionColor);
        snackbar.setAction(actionText, v -> {
            if (listener != null) listener.onClick(v);
        });
        snackbar.show();
    }
}
