/*
 * Checks the settings screen through the default shared preferences, which every activity built
 * within one test reads. The tests cover the text-size slider and what PlayActivity shows
 * afterwards, the 75 second choice surviving a reopen, and the 90 second button, which opens a
 * dialog and stores nothing.
 */
package com.syrorex.catchphrase.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.syrorex.catchphrase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void sliderSetsTheSizeThatPlayShows() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The slider starts at 5. Setting it to 10 must give 55 sp, read back by dividing the
        // pixel size by scaledDensity.
        assertEquals(5, settings.seekBar.getProgress());
        settings.seekBar.setProgress(10);
        float scale = settings.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(55f, settings.sampleText.getTextSize() / scale, 0.01);

        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Built without a deck extra, PlayActivity must show its word at the same 55 sp, so the
        // size comes from the stored setting.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        assertEquals(55f, play.wordText.getTextSize() / scale, 0.01);
    }

    @Test
    public void seventyFiveStaysSelectedAfterReopening() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.time75Button.performClick();
        // A fresh instance must draw its timer backgrounds from the stored choice rather than from
        // the click.
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(75, PreferenceManager.getDefaultSharedPreferences(reopened).getInt("timer", 60));
        assertEquals(R.drawable.timer_selected, shadowOf(reopened.time75Button.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.timer_not_selected, shadowOf(reopened.time60Button.getBackground()).getCreatedFromResId());
        reopened.ibBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void longerTimerOpensUpgradeDialogAndKeepsTimer() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        settings.time90Button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Timer", ((TextView) dialog.findViewById(R.id.tvHeader)).getText().toString());
        // The timer key is still absent, so choosing 90 must store nothing.
        assertFalse(preferences.contains("timer"));
        dialog.findViewById(R.id.ibClose).performClick();
        assertFalse(dialog.isShowing());
    }
}
