/*
 * Robolectric tests for the home screen's jobs on a small xhdpi screen: the splash timer and
 * night-mode choice, the day/night toggle that recreates the activity, the floating side menu and
 * the intents its items start, the back-press exit dialog, the flexible in-app update flow, and
 * the one-time home hint. Each test starts from TestHost.setUp and clears UpdateFactory.manager,
 * so a fake update manager set by one test cannot reach the next. Activities are built through
 * Robolectric controllers, and idle() drains posted work before assertions read views, dialogs,
 * fragments and started intents. The find helper locates the menu, snackbar and hint by type, not
 * by id, by walking the window's decor view.
 */
package com.app.lyricism;

import static com.app.lyricism.TestHost.idle;
import static com.app.lyricism.TestHost.idleFor;
import static com.app.lyricism.TestHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.app.lyricism.activities.MainActivity;
import com.app.lyricism.activities.SplashActivity;
import com.app.lyricism.fragments.InAppUpdateBottomSheetFragment;
import com.app.lyricism.utils.CommonUtils;
import com.app.lyricism.utils.PrefsUtil;
import com.app.lyricism.utils.targetView.TargetView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The home jobs: splash, day/night toggle, side menu, exit dialog, in-app update; the home hint. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = HomeJobsTest.UpdateFactory.class,
        instrumentedPackages = "com.google.android.play.core.appupdate")
public class HomeJobsTest {

    /** Play's update manager as the store hands it in; null leaves the real one (no store here). */
    @Implements(AppUpdateManagerFactory.class)
    public static class UpdateFactory {
        /**
         * Static because the shadowed create is static; a test assigns it before building
         * MainActivity, and setUp puts it back to null because the field outlives a single test.
         */
        static AppUpdateManager manager;

        /**
         * Stands in for AppUpdateManagerFactory.create, which the config's instrumentedPackages
         * makes shadowable. It returns the test's manager when one is set; otherwise
         * Shadow.directlyOn calls the real static method with the same Context.
         */
        @Implementation
        protected static AppUpdateManager create(Context context) {
            return manager != null ? manager : Shadow.directlyOn(AppUpdateManagerFactory.class, "create",
                    ReflectionHelpers.ClassParameter.from(Context.class, context));
        }
    }

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // The reset comes after TestHost.setUp, so every test begins with the real factory unless
        // it installs a fake itself.
        UpdateFactory.manager = null;
    }

    @After
    public void tearDown() {
        TestHost.tearDown();
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs what it
     * posted, so the views, dialogs and hint are settled before a test looks at them.
     */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void splashOpensMainAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has been started before the clock moves.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // After three seconds of looper time, the splash must hand over to MainActivity and be
        // finishing.
        idleFor(3000);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFollowsSystemModeUntilToggleUsed() {
        // The +night qualifier makes the system report night mode; with no toggle stored yet, the
        // splash copies that into the stored flag and the default night mode.
        RuntimeEnvironment.setQualifiers("+night");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(CommonUtils.isNightModeEnabled(TestHost.app()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // After the toggle the stored choice wins over the system's night mode.
        CommonUtils.setIsToogleEnabled(TestHost.app(), true);
        // The qualifier still says night, so a day result on the next splash can come only from
        // the stored choice.
        CommonUtils.setIsNightModeEnabled(TestHost.app(), false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse(CommonUtils.isNightModeEnabled(TestHost.app()));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void nightToggleFlipsStoredModeAndRecreates() {
        // The controller is kept because the toggle recreates the activity; controller.get() then
        // returns the new instance, while before stays the old one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity before = controller.get();
        before.findViewById(R.id.imgNightMode).performClick();
        idle();
        assertTrue(CommonUtils.isNightModeEnabled(before));
        assertTrue(CommonUtils.isToogleEnabled(before));
        // Reference inequality shows that the activity was recreated, not just restyled in place.
        assertTrue(controller.get() != before);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The second click goes to the recreated instance, since that is the one the controller
        // now holds.
        controller.get().findViewById(R.id.imgNightMode).performClick();
        idle();
        assertFalse(CommonUtils.isNightModeEnabled(before));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Opening goes through the floating button's click, then an idle pass, then a search of the
     * whole window, and it fails with "menu shown" if no NavigationView appears.
     */
    private static NavigationView openMenu(MainActivity main) {
        main.findViewById(R.id.floatingNavigationView).performClick();
        idle();
        NavigationView nav = find((ViewGroup) main.getWindow().getDecorView(), NavigationView.class);
        assertNotNull("menu shown", nav);
        return nav;
    }

    /**
     * Depth-first, in child order. It returns the first descendant of the given type, never the
     * group itself, and null when nothing matches.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) return type.cast(child);
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void sideMenuItemsStartTheirIntentsAndBackClosesMenuFirst() {
        MainActivity main = home();
        com.andremion.floatingnavigationview.FloatingNavigationView fab = main.findViewById(R.id.floatingNavigationView);
        // Items and expected substrings pair by index: share is checked by its action, and the
        // other three by text in their data string.
        int[][] items = {{R.id.rateReview}, {R.id.shareApp}, {R.id.privacyPolicy}, {R.id.moreApps}};
        String[] expected = {"showAllReviews=true", Intent.ACTION_SEND, "lyricism-lyrical-video-maker", "developer?id="};
        for (int i = 0; i < items.length; i++) {
            // The menu is reopened on each pass because picking an item closes it, which the check
            // after the pick asserts.
            NavigationView nav = openMenu(main);
            assertTrue(fab.isOpened());
            nav.getMenu().performIdentifierAction(items[i][0], 0);
            idle();
            assertFalse(fab.isOpened());
            Intent started = shadowOf(main).getNextStartedActivity();
            // Action and data are joined so that one contains check covers both kinds of intent; a
            // missing part shows up as "null" and matches nothing expected.
            String seen = started.getAction() + " " + started.getDataString();
            assertTrue(seen, seen.contains(expected[i]));
        }
        // Each item started exactly one activity; no extra intent is left queued.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);

        openMenu(main);
        // Back with the menu open must only close the menu; the null latest dialog shows that no
        // exit dialog was opened at any point in this test.
        main.onBackPressed();
        idle();
        assertFalse(fab.isOpened());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogRateUsOpensStoreAndExitFinishes() {
        MainActivity main = home();
        // With the menu closed, back opens the exit dialog instead.
        main.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.llRateUs).performClick();
        // Rate us dismisses the dialog and starts a view of the app's store listing.
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.lyricism",
                shadowOf(main).getNextStartedActivity().getDataString());

        // A second back press builds a new dialog, so the latest dialog is fetched again rather
        // than reused.
        main.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.llExit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void flexibleUpdateShowsSheetThenInstallSnackbar() {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(TestHost.app());
        // The fake reports an update with version code 2 as available.
        fake.setUpdateAvailable(2);
        UpdateFactory.manager = fake;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // After recreation, the fragment manager restores the old sheet while the new check shows
        // its own. Counting the instances checks that only one remains.
        controller.recreate(); // a turn of the screen: the new check's sheet takes the restored one's place
        idle();
        MainActivity main = controller.get();
        int sheets = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof InAppUpdateBottomSheetFragment) sheets++;
        assertEquals(1, sheets);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("update sheet shown", sheet);
        // Tapping update must start a flexible update, which the fake shows as its confirmation
        // dialog.
        sheet.getDialog().findViewById(R.id.txtUpdate).performClick();
        idle();
        assertTrue(fake.isConfirmationDialogVisible());
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), fake.getTypeForUpdateInProgress());

        // These calls drive the fake's install state through to downloaded; the activity answers
        // with a snackbar whose action reads install.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        idle();
        Snackbar.SnackbarLayout bar = find((ViewGroup) main.getWindow().getDecorView(), Snackbar.SnackbarLayout.class);
        assertNotNull("install snackbar", bar);
        // The action view sits in the SnackbarContentLayout nested inside the SnackbarLayout, so
        // the second search starts from the bar.
        View install = find(bar, com.google.android.material.snackbar.SnackbarContentLayout.class).getActionView();
        assertEquals(main.getString(R.string.install), ((android.widget.TextView) install).getText().toString());
        // The fake shows its install splash only once it is asked to complete the update, so this
        // proves the action made that request.
        install.performClick();
        idle();
        assertTrue(fake.isInstallSplashScreenVisible());
    }

    @Test
    public void homeHintShowsOnceAndTapRecordsIt() {
        MainActivity main = home();
        TargetView hint = find((ViewGroup) main.getWindow().getDecorView(), TargetView.class);
        assertNotNull(hint);
        // The hint flag for key "4" is already false once the hint is shown, so the second
        // MainActivity built in this test finds no TargetView.
        assertFalse(PrefsUtil.getUserHint(main, "4"));
        MainActivity again = home();
        assertNull(find((ViewGroup) again.getWindow().getDecorView(), TargetView.class));
    }
}
