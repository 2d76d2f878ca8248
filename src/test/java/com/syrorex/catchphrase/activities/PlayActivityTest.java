/*
 * Plays rounds of PlayActivity under Robolectric. play stores the timer in default shared
 * preferences and then builds the activity from an intent that names the deck. touch sends a down
 * and up pair through the root view at the view's centre. playFor moves the paused main looper
 * forward by whole seconds. The @Before provider makes every media clip one second long, which the
 * timing checks depend on: a 60 second round shows Time's Up after 4 seconds of looper time, and a
 * 75 second round after 5.
 */
package com.syrorex.catchphrase.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import catchphrase.game.data.decks.DeckLists;

import com.syrorex.catchphrase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /** A tap in the middle of the view, dispatched from the window's root as the screen would. */
    public static void touch(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        // The tap point is the centre in window coordinates. A view at (100, 200) sized 80 by 40
        // is tapped at (140, 220).
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the root runs the normal hit testing, so the touch reaches whichever
        // view lies at that point, as a finger would.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the tasks the tap posted to the main looper, so callers can check the result at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every clip lasts a second, as the device's decoder would report it. */
    @Before
    public void clipsLastOneSecond() {
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay for every data
        // source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static PlayActivity play(String deck, int timer) {
        // The timer must be stored before buildActivity(...).setup() starts the activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("timer", timer).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("deck", deck);
        return Robolectric.buildActivity(PlayActivity.class, intent).setup().get();
    }

    static void playFor(int seconds) {
        // idleFor advances the looper's clock and runs every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void roundShowsDistinctWordsOfTheDeckUntilTimesUpThenGoesHome() throws InterruptedException {
        PlayActivity activity = play("Birds", 60);
        Set<String> birds = new HashSet<>(Arrays.asList(DeckLists.birds));
        assertTrue(birds.contains(activity.wordText.getText().toString()));

        Set<String> shown = new HashSet<>();
        // Ten taps on next must show ten different words, all taken from DeckLists.birds.
        for (int i = 0; i < 10; i++) {
            touch(activity.nextButton);
            shown.add(activity.wordText.getText().toString());
        }
        assertEquals(10, shown.size());
        assertTrue(birds.containsAll(shown));
        assertEquals(View.GONE, activity.clickHint.getVisibility());

        // Three seconds in, a word is still shown; the fourth second ends the 60 second round.
        playFor(3);
        assertTrue(birds.contains(activity.wordText.getText().toString()));
        playFor(1);
        assertEquals("Time's Up", activity.wordText.getText().toString());
        // Once time is up, a tap on the play area must not bring back a word, and the player is
        // left looping.
        touch(activity.playLayout);
        assertEquals("Time's Up", activity.wordText.getText().toString());
        assertTrue(activity.mediaPlayer.isLooping());

        Intent home = null;
        // The move to HomeActivity is awaited in real time, polling every 100 ms for up to 5
        // seconds. If it never comes, home stays null and the class-name check throws a
        // NullPointerException.
        for (int i = 0; i < 50 && home == null; i++) {
            Thread.sleep(100);
            home = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void seventyFiveSecondTimerPlaysFiveClips() {
        // A null deck extra must still give a playable round.
        PlayActivity activity = play(null, 75);
        playFor(4);
        assertNotEquals("Time's Up", activity.wordText.getText().toString());
        playFor(1);
        assertEquals("Time's Up", activity.wordText.getText().toString());
    }

    @Test
    public void muteSilencesTheCurrentAndLaterClips() {
        PlayActivity activity = play(null, 60);
        // Muting sets the current player's left volume to 0. It must still be 0 after a second,
        // when a one-second clip has run out, and unmuting restores 1.
        activity.muteButton.performClick();
        assertEquals(0f, shadowOf(activity.mediaPlayer).getLeftVolume(), 0);
        playFor(1);
        assertEquals(0f, shadowOf(activity.mediaPlayer).getLeftVolume(), 0);
        activity.muteButton.performClick();
        assertEquals(1f, shadowOf(activity.mediaPlayer).getLeftVolume(), 0);
    }
}
