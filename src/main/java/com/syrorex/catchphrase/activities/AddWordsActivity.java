/*
 * Lets the player type custom words, keeps each one in a local word database, lists them in a
 * RecyclerView and also records each one under a shared Firebase Realtime Database node. onCreate
 * binds the views, opens the WordDbHelper, sets up the list and fills the adapter from the stored
 * words. The add button then leads through addWordInDatabase into the local insert, the adapter
 * and saveWordToFirebase. Both wordDbHelper and wordsAdapter must exist before any click arrives.
 */
package com.syrorex.catchphrase.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.shared.db.WordDbHelper;

import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.adapters.AddWordsAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import core.app.shared.models.Word;

import java.util.ArrayList;
import java.util.List;

public class AddWordsActivity extends AppCompatActivity {

    @BindView(R.id.etAddWords)
    EditText etAddWord;
    @BindView(R.id.rvAddWord)
    RecyclerView rvAddWord;
    @BindView(R.id.clAddWords)
    ConstraintLayout clAddWords;
    WordDbHelper wordDbHelper;
    AddWordsAdapter wordsAdapter;
    DatabaseReference wordsRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_words);
        ButterKnife.bind(this);
        bindViews();
        // Must run before setupAdapter, which reads all stored words through wordDbHelper.
        initDatabase();
        setupLayoutManager();
        setupAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the fullscreen, hidden-navigation mode comes back after the
        // activity was left; the sticky immersive flag lets bars the user swipes in hide again on
        // their own.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        clAddWords.setSystemUiVisibility(visibility);
    }

    private void bindViews() {

        clAddWords = findViewById(R.id.clAddWords);
    }

    /**
     * Starts the adapter with every stored word, or with an empty list when none are stored, so
     * later addWord calls always have an adapter to go to.
     */
    private void setupAdapter(){
        List<Word> words = wordDbHelper.getAllWords();
        if(words.size()>0) {
            wordsAdapter = new AddWordsAdapter(this,words);
        }
        else {
            wordsAdapter = new AddWordsAdapter(this,new ArrayList<Word>());
        }
        rvAddWord.setAdapter(wordsAdapter);
    }

    private void initDatabase(){
        wordDbHelper = new WordDbHelper(this);
    }

    private void setupLayoutManager(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        rvAddWord.setLayoutManager(layoutManager);
    }


    /**
     * Title-cases the text and writes it as a key under words_new, unless that key already exists.
     * Example: 'red fox' becomes 'Red Fox ' with a trailing space, because every piece, even an
     * empty one from a double space, gets a space appended.
     */
    private void saveWordToFirebase(String text) {

        String titleCased = "";
        for (String word : text.split(" ")) {
            if (!word.isEmpty()) {
                word = word.substring(0, 1).toUpperCase() + word.substring(1);
            }
            titleCased += word + " ";
        }
        // Strip characters that are not allowed in database keys
        String key = titleCased.replaceAll("/"," ").replaceAll("\\.", " ").replaceAll("\\$","").replaceAll("\\[","")
                .replaceAll("]","").replaceAll("#","").replaceAll("\"","");
        wordsRef = FirebaseDatabase.getInstance().getReference("words_new");
        // Reads the key once first, so an existing entry is never overwritten; the value stored is
        // just true.
        wordsRef.child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!dataSnapshot.exists()) {
                    wordsRef.child(key).setValue(true);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @OnClick(R.id.btAddWords)
    public void addWordInDatabase(){
        String text = etAddWord.getText().toString();
        // Only fully empty input is ignored; text made only of spaces still passes and is saved.
        if(!text.equalsIgnoreCase("")) {
            // The id returned by the local insert becomes the Word's id, so the adapter item
            // carries the same id that insertWord produced.
            int id = wordDbHelper.insertWord(text);
            Word word = new Word(id,text);
            wordsAdapter.addWord(word);
            saveWordToFirebase(word.getText());
            etAddWord.setText("");
            // Scrolls to the last adapter position, the count minus one: with 4 words that is
            // position 3.
            rvAddWord.scrollToPosition(wordsAdapter.getItemCount()-1);
        }
    }

    @OnClick(R.id.ibBack)
    public void goBack(){
        finish();
    }


}
