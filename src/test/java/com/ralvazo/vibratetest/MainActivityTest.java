/*
 * Checks MainActivity under Robolectric: on start its menu items and ad template are visible, each
 * item's label matches the vibration it triggers, the loaded ad is styled white and destroyed with
 * the activity, and only the back key opens an exit dialog. JUnit makes a new instance for each
 * test, so the activity field is fresh every time; the ad test builds its own controller so it can
 * destroy it.
 */
package com.ralvazo.vibratetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ITEMS and DURATIONS are parallel, so index i pairs a view id with the milliseconds it shows
     * and vibrates, e.g. menu_1_1 at index 2 with 500; both must keep the same length and order.
     */
    private static final int[] ITEMS = {R.id.menu_1, R.id.menu_2, R.id.menu_1_1, R.id.menu_2_1,
            R.id.menu_3, R.id.menu_4, R.id.menu_5, R.id.menu_6, R.id.menu_7, R.id.menu_8};
    private static final long[] DURATIONS = {100, 300, 500, 800, 1000, 2000, 3000, 5000, 10000, 15000};

    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startShowsEachItemAndTheAdTemplateUnderTheActionBar() {
        assertTrue(activity.getSupportActionBar().isShowing());
        // The loop runs one step past ITEMS, so the pass with i equal to 10 checks the ad template
        // instead of a menu item.
        for (int i = 0; i <= ITEMS.length; i++) {
            View view = activity.findViewById(i < ITEMS.length ? ITEMS[i] : R.id.my_template);
            // Scrolls the view onto the screen first, so items below the fold still count as
            // visible.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            assertTrue(view.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void eachItemVibratesForTheDurationItShows() {
        assertEquals(PackageManager.PERMISSION_GRANTED, activity.getPackageManager()
                .checkPermission(Manifest.permission.VIBRATE, activity.getPackageName()));
        for (int i = 0; i < ITEMS.length; i++) {
            LinearLayout item = activity.findViewById(ITEMS[i]);
            assertEquals(DURATIONS[i] + " ms", ((TextView) item.getChildAt(0)).getText());
            assertTrue(item.performClick());
            // The shadow Vibrator keeps only the latest length, so each click must replace the
            // previous value.
            assertEquals(DURATIONS[i], shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
        }
    }

    @Test
    public void theLoadedAdShowsInTheTemplateWithTheWhiteStyleUntilDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // AdLoader posts its callback to the main looper, so idling it delivers the ad before the
        // template is read.
        shadowOf(Looper.getMainLooper()).idle();
        View template = controller.get().findViewById(R.id.my_template);
        assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
        // The private field is read by name, so renaming nativeAd in TemplateView breaks this only
        // at run time.
        Object ad = ReflectionHelpers.getField(template, "nativeAd");
        controller.destroy();
        // Only NativeAd.destroy sets destroyed, so this proves that destroying the activity
        // destroys the ad.
        assertTrue(ReflectionHelpers.<Boolean>getField(ad, "destroyed"));
    }

    @Test
    public void backAsksExitWithYesOtherKeysDoNot() {
        // Volume up is checked before back so that getLatestAlertDialog is still null here.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit?", shadowOf(dialog).getTitle());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.vib_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());

        // Cancelling, unlike pressing Yes, must leave the activity running.
        dialog.cancel();
        assertFalse(activity.isFinishing());
    }
}
