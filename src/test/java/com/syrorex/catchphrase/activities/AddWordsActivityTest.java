/*
 * Robolectric tests add and remove player words through AddWordsActivity's views. They check three
 * results together: the rows in WordDbHelper's table, the adapter's item count and, for adds, the
 * keys written under the Firebase "words_new" node.
 */
package com.syrorex.catchphrase.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.syrorex.catchphrase.R;

import core.app.shared.db.WordDbHelper;
import core.app.shared.models.Word;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddWordsActivityTest {

    static void add(AddWordsActivity activity, String text) {
        activity.etAddWord.setText(text);
        activity.findViewById(R.id.btAddWords).performClick();
        // Idling lets the work that the click posted to the main thread finish before the caller
        // checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> stored(AddWordsActivity activity) {
        List<String> texts = new ArrayList<>();
        // A fresh helper reads the same database file and returns its words in insertion order.
        for (Word word : new WordDbHelper(activity).getAllWords()) {
            texts.add(word.getText());
        }
        return texts;
    }

    static boolean sent(String key) {
        // A one-element array lets the anonymous listener set a value, since it may only capture
        // effectively final locals; onCancelled leaves the value false.
        boolean[] exists = new boolean[1];
        FirebaseDatabase.getInstance().getReference("words_new").child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                exists[0] = dataSnapshot.exists();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // The value is read as soon as the listener is added, so this returns true only if
        // onDataChange ran before that call returned.
        return exists[0];
    }

    @Test
    public void addedWordsAreStoredListedAndSentUnderTitleCase() {
        AddWordsActivity activity = Robolectric.buildActivity(AddWordsActivity.class).setup().get();
        add(activity, "red balloon");
        // The empty add stores and sends nothing, so two words remain, in the order they were
        // added.
        add(activity, "");
        add(activity, "kite");

        assertEquals(List.of("red balloon", "kite"), stored(activity));
        assertEquals(2, activity.wordsAdapter.getItemCount());
        // Keys are the words title-cased with a trailing space, so "kite" becomes "Kite "; the
        // lowercase form is never written.
        assertTrue(sent("Red Balloon "));
        assertTrue(sent("Kite "));
        assertFalse(sent("red balloon "));
        assertEquals("", activity.etAddWord.getText().toString());

        AddWordsActivity reopened = Robolectric.buildActivity(AddWordsActivity.class).setup().get();
        // The new activity loads both words from the table, not from the first activity's memory.
        assertEquals(2, reopened.wordsAdapter.getItemCount());
        reopened.findViewById(R.id.ibBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void removeButtonDeletesThatWordOnly() {
        AddWordsActivity activity = Robolectric.buildActivity(AddWordsActivity.class).setup().get();
        add(activity, "whistle");
        add(activity, "drum");
        // Row 0 holds "whistle" because the list follows insertion order.
        View row = activity.rvAddWord.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("whistle", ((TextView) row.findViewById(R.id.tvAddWord)).getText().toString());
        row.findViewById(R.id.btRemoveWord).performClick();
        // There is no idle after the click, so the removal must finish within performClick.
        assertEquals(List.of("drum"), stored(activity));
        assertEquals(1, activity.wordsAdapter.getItemCount());
    }
}
