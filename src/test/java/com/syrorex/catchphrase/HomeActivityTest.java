/*
 * Robolectric tests drive the home and rules screens through their views. Each test builds the
 * activity, clicks a control, idles the main looper and then reads the resulting intent, dialog or
 * finishing state. The tap helper pops started intents one at a time, so each assertion sees only
 * the intent from its own tap.
 */
package com.syrorex.catchphrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrorex.catchphrase.activities.AddWordsActivity;
import com.syrorex.catchphrase.activities.DecksWithIapActivity;
import com.syrorex.catchphrase.activities.HomeActivity;
import com.syrorex.catchphrase.activities.HowToPlay;
import com.syrorex.catchphrase.activities.PlayActivity;
import com.syrorex.catchphrase.activities.SettingsActivity;
import com.syrorex.catchphrase.analytics.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Taps a control of the home screen and returns the intent it started. */
    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the intent is read.
        // getNextStartedActivity removes the intent it returns, or gives null when nothing was
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherStartsHomeScreenWithPlayButton() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the launcher intent through the package manager checks the manifest entry, not
        // just the class. This intent carries no "link" extra, so only the home screen opens.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // isShown is true only when the button and all its ancestors are visible and attached.
        assertTrue(home.findViewById(R.id.btPlay).isShown());
    }

    @Test
    public void eachControlStartsItsScreenOrLink() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The counts are read after setup, so hits and events logged while the screen opened don't
        // skew the totals.
        int hits = MyApplication.getInstance().getTracker().hits.size();
        int events = FirebaseAnalytics.getInstance(home).events.size();

        // If a control starts nothing, tap returns null and the test fails here with a
        // NullPointerException.
        assertEquals(PlayActivity.class.getName(), tap(home, R.id.btPlay).getComponent().getClassName());
        assertEquals(DecksWithIapActivity.class.getName(), tap(home, R.id.btDecks).getComponent().getClassName());
        assertEquals(AddWordsActivity.class.getName(), tap(home, R.id.ibAddWord).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), tap(home, R.id.ibSettings).getComponent().getClassName());
        assertEquals(HowToPlay.class.getName(), tap(home, R.id.ibHowToPlay).getComponent().getClassName());
        assertEquals("https://pro.example/app", tap(home, R.id.ibPro).getDataString());
        assertEquals(Intent.ACTION_VIEW, tap(home, R.id.btMoreApps).getAction());
        assertEquals("https://ios.example/app", tap(home, R.id.btIosApp).getDataString());
        // The eight taps must add exactly eight tracker hits and seven Firebase events.
        assertEquals(hits + 8, MyApplication.getInstance().getTracker().hits.size());
        assertEquals(events + 7, FirebaseAnalytics.getInstance(home).events.size());
    }

    @Test
    public void teamModeDialogClosesOrLeadsToDownload() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.btTeamMode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Team Mode", ((TextView) dialog.findViewById(R.id.tvHeader)).getText().toString());
        dialog.findViewById(R.id.ibClose).performClick();
        assertFalse(dialog.isShowing());

        home.findViewById(R.id.btTeamMode).performClick();
        // Each click shows a new dialog, so the latest dialog is fetched again.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btDownload).performClick();
        assertFalse(dialog.isShowing());
        // Download must both dismiss the dialog and open the same link as the ibPro control.
        assertEquals("https://pro.example/app", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void howToPlayBackFinishes() {
        Activity howToPlay = Robolectric.buildActivity(HowToPlay.class).setup().get();
        howToPlay.findViewById(R.id.ibBack).performClick();
        assertTrue(howToPlay.isFinishing());
    }
}
