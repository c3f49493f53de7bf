/*
 * Starts ReviewClass as a real activity and checks its rating dialog. Back cannot dismiss it, and
 * the preference rated is already true before any choice. The positive button opens the Play store
 * page for com.selbelio and finishes the activity, and the negative button only finishes it.
 */
package com.selbelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReviewClassTest {

    private ReviewClass start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewClass.class);
        return Robolectric.buildActivity(ReviewClass.class, intent).setup().get();
    }

    /**
     * AlertDialog hands button clicks to its listener through a message on the main looper, so the
     * looper must be idled before the effects can be asserted.
     */
    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogStaysOnBackAndRateOpensStorePage() {
        ReviewClass activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("rated", false));

        click(AlertDialog.BUTTON_POSITIVE);
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.selbelio"), opened.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextTimeFinishesAndOpensNothing() {
        ReviewClass activity = start();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
