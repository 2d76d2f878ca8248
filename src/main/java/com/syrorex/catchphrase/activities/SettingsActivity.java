/*
 * Edits the default SharedPreferences that PlayActivity reads: "text_size" from the seek bar and
 * "timer" from the timer buttons. The seek bar maps progress to 35 + 2 × progress sp and saves on
 * every change. The 60 and 75 buttons save their value and move the highlight, while 90 and 120
 * only open an upgrade dialog. onCreate binds the back button through ButterKnife, wires the
 * views, then shows the stored values.
 */
package com.syrorex.catchphrase.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.analytics.MyApplication;

/**
 * The activity is itself the listener, so initViews can register this for all four timer buttons
 * and the seek bar.
 */
public class SettingsActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    @BindView(R.id.ibBack)
    ImageButton ibBack;
    TextView timerHeader, sampleText;
    Button time60Button, time75Button, time90Button, time120Button;
    SeekBar seekBar;
    ConstraintLayout rootLayout;
    /**
     * Kept in a field so that the dialog's button listeners, created before the dialog exists, can
     * dismiss it when clicked.
     */
    AlertDialog dialog;

    AlertDialog.Builder dialogBuilder;

    /**
     * Inverse of the onProgressChanged mapping: the default 45 gives progress (45 − 35) / 2 = 5.
     * The int cast truncates, so only sizes of the form 35 + 2k map back exactly. The listener is
     * already registered, so setProgress can fire onProgressChanged and save the mapped size
     * again.
     */
    private void loadTextSize() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        float textSize = preferences.getFloat("text_size", 45);
        sampleText.setTextSize(textSize);
        seekBar.setProgress((int) ((textSize - 35) / 2));
    }

    private void showProDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_pro_version, null);
        TextView title = dialogView.findViewById(R.id.tvTitle);
        TextView header = dialogView.findViewById(R.id.tvHeader);
        ImageButton closeButton = dialogView.findViewById(R.id.ibClose);
        Button downloadButton = dialogView.findViewById(R.id.btDownload);
        header.setText("Timer");
        title.setText("Upgrade to Catchphrase Pro to enjoy longer timers");
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogView);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MyApplication.getInstance().trackEvent("Team Mode Get Pro", "Team Mode Get Pro", "Track Event");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://app-store.example/pro"));
                startActivity(i);
            }
        });
        // With cancel disabled, back and outside touches do nothing, so only the close and
        // download buttons dismiss the dialog.
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        // The transparent window background lets the inflated layout's own shape show, over a 0.9
        // dim.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.9f);
        dialog.show();
    }

    /**
     * Only a stored 75 highlights the 75 button; any other value, including the absent default of
     * 60, highlights 60.
     */
    private void selectTimerButton() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int timerTime = preferences.getInt("timer", 60);
        if (timerTime == 75)
            highlightTimer(time75Button, time60Button);
        else
            highlightTimer(time60Button, time75Button);
    }

    private void initViews() {
        timerHeader = findViewById(R.id.tvTimerHeader);
        sampleText = findViewById(R.id.tvSample);
        seekBar = findViewById(R.id.seekBar);
        time60Button = findViewById(R.id.btTime60);
        time75Button = findViewById(R.id.btTime75);
        time90Button = findViewById(R.id.btTime90);
        time120Button = findViewById(R.id.btTime120);
        time60Button.setOnClickListener(this);
        time75Button.setOnClickListener(this);
        time90Button.setOnClickListener(this);
        time120Button.setOnClickListener(this);
        rootLayout = findViewById(R.id.llSettingsActivity);

        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Styles exactly two buttons, so the 90 and 120 buttons keep their layout styling.
     */
    private void highlightTimer(Button selectedButton, Button deselectedButton) {
        selectedButton.setTextColor(getResources().getColor(R.color.white));
        selectedButton.setBackground(getResources().getDrawable(R.drawable.timer_selected));
        deselectedButton.setTextColor(getResources().getColor(R.color.text_color));
        deselectedButton.setBackground(getResources().getDrawable(R.drawable.timer_not_selected));
    }

    /**
     * Wired to the back button by SettingsActivity_ViewBinding when ButterKnife.bind runs.
     */
    @OnClick(R.id.ibBack)
    public void goBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must follow setContentView so ibBack can be found. initViews must run before
        // loadTextSize, which uses sampleText and seekBar.
        ButterKnife.bind(this);

        initViews();

        loadTextSize();

        selectTimerButton();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 0 gives 35 sp and progress 5 gives 45 sp. The value is saved with a
        // synchronous commit on every change, including changes made in code, because fromUser is
        // not checked.
        float textSize = 35 + (progress * 2);
        sampleText.setTextSize(textSize);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat("text_size", textSize);
        editor.commit();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Do nothing
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        // Only the 60 and 75 branches write "timer"; 90 and 120 leave both the stored timer and
        // the highlight unchanged.
        switch (v.getId()) {
            case R.id.btTime60:
                highlightTimer(time60Button, time75Button);
                editor.putInt("timer", 60).commit();
                break;
            case R.id.btTime75:
                highlightTimer(time75Button, time60Button);
                editor.putInt("timer", 75).commit();
                break;
            case R.id.btTime90:
                showProDialog();
                break;
            case R.id.btTime120:
                showProDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume, so immersive fullscreen comes back whenever the activity returns to
        // the foreground.
        rootLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                // Hide the nav bar and status bar
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
