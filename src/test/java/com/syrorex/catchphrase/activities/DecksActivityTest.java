/*
 * Robolectric tests tap rows of DecksActivity's deck grid by adapter position and check what each
 * kind of deck does. A locked deck opens an upgrade dialog, an open deck starts PlayActivity with
 * its name in the "deck" extra, and position 0 first needs a stored word.
 */
package com.syrorex.catchphrase.activities;

import static com.syrorex.catchphrase.activities.PlayActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syrorex.catchphrase.R;

import core.app.shared.db.WordDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecksActivityTest {

    static void tapDeck(DecksActivity activity, int position) {
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition returns null for
        // a row that is not laid out.
        activity.decksRecycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        touch(activity.decksRecycler.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void lockedDeckOpensUpgradeDialog() {
        DecksActivity activity = Robolectric.buildActivity(DecksActivity.class).setup().get();
        tapDeck(activity, 7);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Decks", ((TextView) dialog.findViewById(R.id.tvHeader)).getText().toString());
        // A locked deck starts nothing until the dialog's download button is tapped.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.btDownload).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void unlockedDeckPlaysThatDeck() {
        DecksActivity activity = Robolectric.buildActivity(DecksActivity.class).setup().get();
        tapDeck(activity, 3);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Actions", play.getStringExtra("deck"));
    }

    @Test
    public void myWordsPlaysOnlyOnceWordsAreStored() {
        DecksActivity activity = Robolectric.buildActivity(DecksActivity.class).setup().get();
        tapDeck(activity, 0);
        // With an empty table the tap only shows a toast; the test relies on each test starting
        // with no stored words.
        assertEquals("You haven't added any words yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The word is stored after setup, with no restart, so the screen must read the table no
        // earlier than the tap.
        new WordDbHelper(activity).insertWord("kazoo");
        tapDeck(activity, 0);
        assertEquals("My Deck", shadowOf(activity).getNextStartedActivity().getStringExtra("deck"));
    }
}
