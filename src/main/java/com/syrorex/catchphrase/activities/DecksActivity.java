/*
 * Shows a fixed set of word decks in a two-column grid and starts a game for the deck the player
 * taps. Three parallel lists, built in the constructor, hold each deck's name, icon and lock flag
 * at the same index, and DecksAdapter draws from them. A tap logs an analytics event and then
 * either opens the upgrade dialog for a locked deck or starts PlayActivity with the deck name as
 * the 'deck' extra.
 */
package com.syrorex.catchphrase.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import core.app.shared.db.WordDbHelper;
import core.app.shared.listeners.RecyclerItemClickListener;
import core.app.shared.models.Word;

import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.adapters.DecksAdapter;
import com.syrorex.catchphrase.analytics.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DecksActivity extends AppCompatActivity {

    LinearLayout decksLayout;
    ImageButton backButton;
    RecyclerView decksRecycler;
    RecyclerView.Adapter decksAdapter;
    ArrayList<String> deckNames;
    ArrayList<Integer> deckIcons;
    ArrayList<Integer> deckLocked;
    private FirebaseAnalytics analytics;
    AlertDialog.Builder proDialogBuilder;
    AlertDialog proDialog;

    public DecksActivity() {
        // The three lists must keep the same length and order, since both the adapter and the tap
        // handler index them by grid position.
        deckNames = new ArrayList<>(Arrays.asList("My Words", "Animal Kingdom", "Objects", "Actions", "Fictional Characters",
                "Food & Kitchen Items", "Movies & TV Series", "Celebrities", "Sports"));
        deckIcons = new ArrayList<>(Arrays.asList(R.drawable.ic_my_words, R.drawable.ic_animal_kingdom,
                R.drawable.ic_objects, R.drawable.ic_actions, R.drawable.ic_fictions, R.drawable.ic_kitchen_items,
                R.drawable.ic_movies, R.drawable.ic_celebrities, R.drawable.ic_sports));
        // 1 marks a locked deck: here the first five decks are playable and the last four open the
        // upgrade dialog.
        deckLocked = new ArrayList<>(Arrays.asList(0, 0, 0, 0, 0, 1, 1, 1, 1));
    }

    /**
     * Builds a new dialog from the inflated layout on each call and stores it in proDialog, which
     * the button handlers dismiss; those handlers only run after show, by which time proDialog is
     * already set.
     */
    private void showProDialog() {

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_pro_version, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        TextView tvHeader = dialogView.findViewById(R.id.tvHeader);
        ImageButton ibClose = dialogView.findViewById(R.id.ibClose);
        Button btDownload = dialogView.findViewById(R.id.btDownload);
        tvHeader.setText("Decks");
        tvTitle.setText("This Deck is locked.\nUpgrade to Catchphrase Pro to unlock all decks");
        proDialogBuilder = new AlertDialog.Builder(this);
        proDialogBuilder.setView(dialogView);
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                proDialog.dismiss();
            }
        });
        btDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then records the event and opens the upgrade page in whichever
                // app handles the view intent.
                proDialog.dismiss();
                MyApplication.getInstance().trackEvent("Team Mode Get Pro", "Team Mode Get Pro", "Track Event");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://upgrade.example/pro"));
                startActivity(myIntent);
            }
        });
        // Not cancelable, so back presses and outside taps do nothing; only the close or download
        // button dismisses it.
        proDialogBuilder.setCancelable(false);
        proDialog = proDialogBuilder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible,
        // with the screen behind dimmed to 0.9.
        proDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        proDialog.getWindow().setDimAmount(0.9f);
        proDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decks);
        analytics = FirebaseAnalytics.getInstance(this);
        backButton = findViewById(R.id.ibBack);
        decksLayout = findViewById(R.id.rlDecks);
        decksRecycler = findViewById(R.id.rvDecks);
        decksRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        decksAdapter = new DecksAdapter(this, deckNames, deckIcons, deckLocked);
        decksRecycler.setAdapter(decksAdapter);

        decksRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Every tap is logged before the lock check, whether the deck is locked or not.
                Bundle bundle = new Bundle();
                bundle.putString("deck_name", deckNames.get(position));
                analytics.logEvent("deck_selected", bundle);
                if (deckLocked.get(position) == 1) {
                    showProDialog();
                } else {
                    // Position 0 is the player's own words; it only starts when the local database
                    // holds at least one word, and it passes 'My Deck' rather than the label shown
                    // in the list.
                    if (position == 0) {        //my deck
                        WordDbHelper wordDbHelper = new WordDbHelper(DecksActivity.this);
                        List<Word> words = wordDbHelper.getAllWords();
                        if (words.size() == 0) {
                            Toast.makeText(DecksActivity.this, "You haven't added any words yet", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(DecksActivity.this, PlayActivity.class);
                        intent.putExtra("deck", "My Deck");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(DecksActivity.this, PlayActivity.class);
                        intent.putExtra("deck", deckNames.get(position));
                        startActivity(intent);
                    }
                }
            }
        }));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the fullscreen, hidden-navigation mode returns after the
        // activity was left.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decksLayout.setSystemUiVisibility(visibility);
    }

}
