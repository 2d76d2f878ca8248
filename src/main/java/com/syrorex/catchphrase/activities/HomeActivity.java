/*
 * Shows the home layout and, when launched with a "link" string extra, at once starts a view
 * intent for that link on top of the home screen.
 */
package com.syrorex.catchphrase.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrorex.catchphrase.R;

/**
 * The launcher screen; it holds HomeFragment. A "link" extra, handed on from a notification, is
 * opened with a view intent.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // getStringExtra gives null when the extra is absent, as on a plain launch, so nothing
        // more opens.
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
