/*
 * Shows the rules layout; its only logic is the back button.
 */
package com.syrorex.catchphrase.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syrorex.catchphrase.R;

/**
 * Shows the rules of the game.
 */
public class HowToPlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);

        findViewById(R.id.ibBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen, which returns the user to whichever screen started it; no
                // result is set.
                finish();
            }
        });
    }
}
