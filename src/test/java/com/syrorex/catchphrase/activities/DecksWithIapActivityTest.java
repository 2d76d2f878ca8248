/*
 * Drives the deck screen end to end under Robolectric. indexOf maps a deck name to its position in
 * ownedDecks. tapDeck scrolls to that position, idles the main looper so the RecyclerView binds
 * the row, and taps it with PlayActivityTest.touch. The first test checks which decks start
 * unlocked and what tapping them starts. The second relies on BillingClient.productBoughtByTest:
 * only the next purchase of that one product goes through, and every other purchase flow reports
 * USER_CANCELED.
 */
package com.syrorex.catchphrase.activities;

import static com.syrorex.catchphrase.activities.PlayActivityTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.syrorex.catchphrase.R;

import core.app.shared.models.Deck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DecksWithIapActivityTest {

    /**
     * Gives -1 when no deck has the name. tapDeck would then ask for the holder at -1, get null,
     * and the test would end in a NullPointerException, so callers pass only names that are
     * listed.
     */
    static int indexOf(DecksWithIapActivity activity, String name) {
        for (int i = 0; i < activity.ownedDecks.size(); i++) {
            if (activity.ownedDecks.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Scrolls the deck into view and taps its cell. */
    static View tapDeck(DecksWithIapActivity activity, String name) {
        int position = indexOf(activity, name);
        activity.decksRecycler.scrollToPosition(position);
        // Without this idle the scroll is not laid out, and findViewHolderForAdapterPosition can
        // give null for a row that was off screen.
        shadowOf(Looper.getMainLooper()).idle();
        View cell = activity.decksRecycler.findViewHolderForAdapterPosition(position).itemView;
        touch(cell);
        return cell;
    }

    @Test
    public void ownedAndStoreDecksListedUnlockedDeckPlays() {
        DecksWithIapActivity activity = Robolectric.buildActivity(DecksWithIapActivity.class).setup().get();
        // The adapter must hold 25 decks. The loop then expects the first five entries of
        // ownedDecks and Friends TV Show to be unlocked and every other deck locked. For example,
        // a deck at index 7 with any other name must be locked.
        assertEquals(25, activity.decksAdapter.getItemCount());
        for (Deck deck : activity.ownedDecks) {
            boolean owned = indexOf(activity, deck.getName()) < 5 || deck.getName().equals("Friends TV Show");
            assertEquals(deck.getName(), !owned, deck.isLocked());
        }

        View cell = tapDeck(activity, "Animal Kingdom");
        assertEquals(View.GONE, cell.findViewById(R.id.tvLocked).getVisibility());
        // getNextStartedActivity removes the intent it returns, so the null check after tapping My
        // Deck sees only what that tap started.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Animal Kingdom", play.getStringExtra("deck"));

        tapDeck(activity, "My Deck");
        // An empty My Deck must give this toast and start nothing.
        assertEquals("You haven't added any words yet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockedDeckStaysLockedUnlessItsPurchaseGoesThrough() {
        DecksWithIapActivity activity = Robolectric.buildActivity(DecksWithIapActivity.class).setup().get();
        View cell = tapDeck(activity, "Marvel");
        assertEquals(View.VISIBLE, cell.findViewById(R.id.tvLocked).getVisibility());
        // No product is named in productBoughtByTest yet, so the purchase flow reports
        // USER_CANCELED and Marvel stays locked.
        assertEquals("Purchase Cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.ownedDecks.get(indexOf(activity, "Marvel")).isLocked());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // launchBillingFlow clears this after one match, so only the next Marvel purchase
        // succeeds, and Anime stays locked.
        BillingClient.productBoughtByTest = "marvel_iap";
        tapDeck(activity, "Marvel");
        assertEquals("Purchase Successful", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.ownedDecks.get(indexOf(activity, "Marvel")).isLocked());
        assertTrue(activity.ownedDecks.get(indexOf(activity, "Anime")).isLocked());
        // The unlocked row is rebound only after the looper runs, so idle before fetching its
        // holder again.
        shadowOf(Looper.getMainLooper()).idle();
        View unlocked = activity.decksRecycler.findViewHolderForAdapterPosition(indexOf(activity, "Marvel")).itemView;
        assertEquals(View.GONE, unlocked.findViewById(R.id.tvLocked).getVisibility());
    }
}
