/*
 * Runs one timed round of the word game: each tap on the screen shows a random word from the
 * chosen deck, and the round's clock is a chain of timer sound clips, where each clip's completion
 * starts the next one. When the clip array for the chosen timer length runs out, the screen shows
 * "Time's Up", loops a beep and returns to the home screen after three seconds. onCreate loads the
 * deck, builds the word list and reads the timer setting. onResume then starts the chain, or
 * restarts the paused player on later resumes. mediaPlayer, soundIndex and muted are shared by the
 * sound chain, the mute button and the lifecycle methods.
 */
package com.syrorex.catchphrase.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import core.app.shared.db.WordDbHelper;
import catchphrase.game.data.decks.DefaultDeck;
import catchphrase.game.data.decks.DeckLists;
import core.app.shared.models.Word;

import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.analytics.MyApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PlayActivity extends AppCompatActivity {

    MediaPlayer mediaPlayer;
    AdView adView;
    TextView wordText;
    Button nextButton;
    LinearLayout playLayout;
    Random random;
    List<String> words;
    /**
     * Number of words at the front of words not yet shown in the current pass; words at index
     * wordsLeft and above have already been shown.
     */
    int wordsLeft = 0;
    private FirebaseAnalytics analytics;
    /**
     * Replaced in loadDeck when the intent names a known deck.
     */
    String[] deckWords = DefaultDeck.words;
    long totalTime = 58000;
    /**
     * Index of the next clip in the active sound array; 0 means the chain has not started yet,
     * which onResume uses to choose between starting and resuming.
     */
    int soundIndex;
    ImageView muteButton;
    private boolean muted = false;
    TextView clickHint;

    /**
     * Overwritten from the "timer" preference in onCreate; 75, 90 and 120 select their own arrays,
     * and any other value falls back to sounds60.
     */
    int timerSeconds = 60;

    /**
     * Each array is the clip sequence played back to back for one timer length; longer timers
     * repeat earlier clips, so sounds90 plays the first two clips twice each before the last two.
     */
    int[] sounds60 = {R.raw.timer112, R.raw.timer217, R.raw.timer316, R.raw.timer412};
    int[] sounds75 = {R.raw.timer112, R.raw.timer217, R.raw.timer217, R.raw.timer316, R.raw.timer412};
    int[] sounds90 = {R.raw.timer112, R.raw.timer112, R.raw.timer217, R.raw.timer217, R.raw.timer316, R.raw.timer412};
    int[] sounds120 = {R.raw.timer112, R.raw.timer112, R.raw.timer112, R.raw.timer217, R.raw.timer217, R.raw.timer217, R.raw.timer316, R.raw.timer412};

    /**
     * Attached to every player created in playSound, so each finished clip starts the next one
     * from the array matching timerSeconds until soundIndex passes the end.
     */
    MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // The finished player is released here because playSound replaces the mediaPlayer
            // field with a new instance and this one would otherwise never be freed.
            mp.stop();
            mp.reset();
            mp.release();
            if (timerSeconds == 75) {
                playSound(sounds75);
            } else if (timerSeconds == 90) {
                playSound(sounds90);
            } else if (timerSeconds == 120) {
                playSound(sounds120);
            } else {
                playSound(sounds60);
            }
        }
    };

    /**
     * Reads the "deck" intent extra. "My Deck" copies the text of each stored Word into a String
     * array, and each other known name picks its fixed list. A null or empty name gives the
     * default deck.
     */
    private void loadDeck() {
        String deckName = getIntent().getStringExtra("deck");
        if (deckName != null && deckName != "") {
            switch (deckName) {
                case "My Deck":
                    WordDbHelper mWordDbHelper = new WordDbHelper(this);
                    List<Word> words = mWordDbHelper.getAllWords();
                    List<String> wordsList = new ArrayList<>();
                    for (int i = 0; i < words.size(); i++)
                        wordsList.add(words.get(i).getText());
                    deckWords = wordsList.toArray(new String[0]);
                    break;
                case "Animal Kingdom":
                    deckWords = DeckLists.animalKingdom;
                    break;
                case "Objects":
                    deckWords = DeckLists.objects;
                    break;
                case "Food & Kitchen Items":
                    deckWords = DeckLists.foodKitchenItems;
                    break;
                case "Fictional Characters":
                    deckWords = DeckLists.fictionalCharacters;
                    break;
                case "Movies & TV Series":
                    deckWords = DeckLists.moviesTvSeries;
                    break;
                case "Celebrities":
                    deckWords = DeckLists.celebrities;
                    break;
                case "Sports":
                    deckWords = DeckLists.sports;
                    break;
                case "Netflix":
                    deckWords = DeckLists.netflix;
                    break;
                case "Birds":
                    deckWords = DeckLists.birds;
                    break;
                case "Careers":
                    deckWords = DeckLists.careers;
                    break;
                case "Cartoons":
                    deckWords = DeckLists.cartoons;
                    break;
                case "Brands":
                    deckWords = DeckLists.brands;
                    break;
                case "Marvel":
                    deckWords = DeckLists.marvel;
                    break;
                case "Superheroes":
                    deckWords = DeckLists.superheroes;
                    break;
                case "Games":
                    deckWords = DeckLists.games;
                    break;
                case "Anime":
                    deckWords = DeckLists.anime;
                    break;
                case "Youtubers":
                    deckWords = DeckLists.youtubers;
                    break;
                case "Fashion":
                    deckWords = DeckLists.fashion;
                    break;
                case "Actions":
                    deckWords = DeckLists.actions;
                    break;
                case "Geography":
                    deckWords = DeckLists.geography;
                    break;
                case "Halloween":
                    deckWords = DeckLists.halloween;
                    break;
                case "Harry Potter":
                    deckWords = DeckLists.harryPotter;
                    break;
                case "Friends TV Show":
                    deckWords = DeckLists.friendsTvShow;
                    break;
                case "HBO":
                    deckWords = DeckLists.hbo;
                    break;
                case "Disney Movies":
                    deckWords = DeckLists.disneyMovies;
                    break;
                // Unrecognised names keep the default deck from the field initialiser.
                default:
                    break;
            }
        } else {
            deckWords = DefaultDeck.words;
        }
    }

    /**
     * Must run before applyTextSize and the first word in onCreate, because both use wordText
     * assigned here.
     */
    private void setupViews() {
        // The window flags are applied only on API 19 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        wordText = findViewById(R.id.tvWord);
        clickHint = findViewById(R.id.tvClick);
        nextButton = findViewById(R.id.btNext);
        muteButton = findViewById(R.id.ibMute);
        playLayout = findViewById(R.id.llPlay);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // A tap anywhere on the play area is logged to both analytics services, advances the word
        // and hides the hint for the rest of the round.
        playLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("Screen Click", "Screen Click", "Track Event");
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Screen Click");
                // analytics is assigned in onCreate before setupViews, so it is set by the time a
                // click can arrive.
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                showNextWord();
                clickHint.setVisibility(View.GONE);
            }
        });
        // Toggles muted and the current player's volume; playSound reapplies muted to each new
        // clip, so the setting carries across the chain.
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (muted) {
                    muted = false;
                    mediaPlayer.setVolume(1, 1);
                    muteButton.setImageResource(R.drawable.ic_volume_up_);
                } else {
                    muted = true;
                    mediaPlayer.setVolume(0, 0);
                    muteButton.setImageResource(R.drawable.ic_volume_off);
                }
            }
        });
    }

    /**
     * Uses the "text_size" value saved by the settings screen, in sp, with a default of 45.
     */
    private void applyTextSize() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        float textSize = preferences.getFloat("text_size", 45);
        wordText.setTextSize(textSize);
    }

    // Picks a random word from the unused part of the list and moves it behind that part
    private void showNextWord() {
        // Example: with words [A, B, C] and wordsLeft 3, nextInt(3) = 0 shows A and swaps it to
        // index 2, giving [C, B, A] with wordsLeft 2, so the next pick comes only from C and B.
        // Each word appears once per pass.
        if (wordsLeft > 0) {
            int currentIndex = random.nextInt(wordsLeft);
            wordText.setText(words.get(currentIndex));
            Collections.swap(words, currentIndex, wordsLeft - 1);
            wordsLeft--;
        } else {
            // Once every word has been shown, the whole list becomes unused again and the call
            // repeats once to pick from it.
            wordsLeft = words.size();
            showNextWord();
        }
    }

    /**
     * Plays the clip at soundIndex and advances the index, or ends the round once the array is
     * used up. It is called from onResume to start the chain and from completionListener for each
     * later clip.
     */
    void playSound(int[] soundArray) {
        if (soundIndex < soundArray.length) {
            // Post-increment: with sounds60 (4 clips), calls at indices 0 to 3 play clips, and the
            // fifth call takes the else branch and ends the round.
            mediaPlayer = MediaPlayer.create(this, soundArray[soundIndex++]);
            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(completionListener);
                mediaPlayer.start();
                mediaPlayer.setVolume(muted ? 0 : 1, muted ? 0 : 1);
            } else
                finish();
        } else {
            // Stops taps from replacing the "Time's Up" text.
            playLayout.setClickable(false);
            wordText.setText("Time's Up");
            // The fixed 80 sp size overrides the user's text size for the end message.
            wordText.setTextSize(80);
            // The beep has no completion listener, so the chain stops here; onDestroy stops and
            // releases this looping player.
            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.beep1);
            if (mediaPlayer != null) {
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            } else
                finish();
            // Waits three seconds off the main thread, then opens the home screen. CLEAR_TOP
            // closes activities above an existing home instance in the task.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);
                        Intent intent = new Intent(PlayActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);

        Log.d("Lifecycle", "Create");

        analytics = FirebaseAnalytics.getInstance(this);

        // Order matters: the views must exist before the text size is applied, and the deck must
        // be loaded before it is copied into words.
        setupViews();
        applyTextSize();
        loadDeck();
        // Copied into an ArrayList because Arrays.asList writes through to the array, and the
        // swaps in showNextWord would otherwise reorder the shared deck arrays.
        words = new ArrayList<>(Arrays.asList(deckWords));
        wordsLeft = words.size();
        random = new Random();
        // This first word is shown without the swap and decrement, so it stays in the unused part
        // and can come up again in the first pass.
        int nextWordIndex = random.nextInt(wordsLeft);
        Log.d("Random no ", String.valueOf(nextWordIndex));
        wordText.setText(words.get(nextWordIndex));

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // onResume uses this value to choose the sound array.
        timerSeconds = preferences.getInt("timer", 60);

        Log.d("Timer", String.valueOf(timerSeconds));

        soundIndex = 0;
    }

    @Override
    protected void onDestroy() {
        // Stops and releases whichever player is current, including the looping end beep.
        super.onDestroy();
        Log.d("Lifecycle", "Destroy");

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("Lifecycle", "Pause");

        // Pausing the clip also pauses the round clock, since time advances only while clips play.
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("Lifecycle", "Resume");

        Log.d("Resume", String.valueOf(totalTime));

        // soundIndex is still 0 only on the first resume after onCreate. Later resumes continue
        // the paused clip, or return home if there is no player to continue.
        if (soundIndex == 0) {
            if (timerSeconds == 75)
                playSound(sounds75);
            else if (timerSeconds == 90)
                playSound(sounds90);
            else if (timerSeconds == 120)
                playSound(sounds120);
            else
                playSound(sounds60);
        } else {
            if (mediaPlayer != null)
                mediaPlayer.start();
            else {
                startActivity(new Intent(PlayActivity.this, HomeActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("Lifecycle", "Stop");

        // Pauses again at stop. onResume restarts this same player when the activity returns.
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }
}
