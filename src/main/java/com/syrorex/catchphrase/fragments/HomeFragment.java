/*
 * Home screen whose buttons log an analytics event and then open another screen or an external
 * link. Two wiring paths share the work: ButterKnife binds the annotated fields and the four
 * @OnClick methods, while the other buttons are found by id and routed through the onClick switch.
 * Most handlers report a click twice, once to the tracker through MyApplication and once to
 * Firebase Analytics; goToPro and the pro dialog's download button report only to the tracker. The
 * team-mode button opens a dialog that cannot be cancelled, instead of starting a screen.
 */
package com.syrorex.catchphrase.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.activities.AddWordsActivity;
import com.syrorex.catchphrase.activities.DecksWithIapActivity;
import com.syrorex.catchphrase.activities.HowToPlay;
import com.syrorex.catchphrase.activities.PlayActivity;
import com.syrorex.catchphrase.activities.SettingsActivity;
import com.syrorex.catchphrase.analytics.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreateView and null until then.
     */
    @BindView(R.id.btAddWords) Button btAddWord;
    @BindView(R.id.ibSettings) ImageButton ibSettings;
    /**
     * Bound as a Button, so binding fails if the layout's view with this id is not one.
     */
    @BindView(R.id.ibPro) Button ibPro;


    /**
     * Looked up with findViewById; clicks on all five go to the onClick switch below.
     */
    Button btPlay, btMoreApps, btTeamMode, btIosApp, btDecks;
    /**
     * Set in onCreateView before the view is returned, so it is ready before any button can be
     * clicked; every Firebase logging call reads it.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Both are replaced on each showProDialog call, and the dialog's buttons dismiss whichever
     * dialog the field holds at click time.
     */
    AlertDialog.Builder builder;
    AlertDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding also wires the @OnClick handlers; the returned unbinder is not kept.
        ButterKnife.bind(this, view);

        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        btPlay = view.findViewById(R.id.btPlay);
        btMoreApps = view.findViewById(R.id.btMoreApps);
        btIosApp = view.findViewById(R.id.btIosApp);
        btTeamMode = view.findViewById(R.id.btTeamMode);
        btDecks = view.findViewById(R.id.btDecks);

        // The fragment itself is the listener, so onClick tells these five buttons apart by view
        // id.
        btPlay.setOnClickListener(this);
        btDecks.setOnClickListener(this);
        btMoreApps.setOnClickListener(this);
        btTeamMode.setOnClickListener(this);
        btIosApp.setOnClickListener(this);

        return view;
    }

    /**
     * Reports to both analytics services before starting AddWordsActivity; the ITEM_ID value names
     * the button that was pressed.
     */
    @OnClick(R.id.ibAddWord) public void goToAddWord(){
        MyApplication.getInstance().trackEvent("Add Words", "Add Words", "Track Event");
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Add Words");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        startActivity(new Intent(getActivity(), AddWordsActivity.class));
    }

    @OnClick(R.id.ibHowToPlay) public void goToHowToPlay(){
        MyApplication.getInstance().trackEvent("How_To_Play", "How_To_Play", "Track Event");
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "How_To_Play");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        startActivity(new Intent(getActivity(), HowToPlay.class));
    }

    /**
     * Only the tracker records this click; no Firebase event is logged before the browser intent
     * starts.
     */
    @OnClick(R.id.ibPro) public void goToPro(){
        MyApplication.getInstance().trackEvent("No Ads Clicked", "No Ads Clicked", "Track Event");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pro.example/app"));
        startActivity(intent);
    }

    @OnClick(R.id.ibSettings) public void goToSettings(){
        MyApplication.getInstance().trackEvent("Settings", "Settings", "Track Event");
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "Settings");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        startActivity(new Intent(getActivity(), SettingsActivity.class));
    }



    @Override
    public void onClick(View v) {

        // Ids not listed fall through with no action.
        switch (v.getId()){

            // Play and Decks store their label under CONTENT_TYPE, while the other buttons use
            // ITEM_ID.
            case R.id.btPlay:
                MyApplication.getInstance().trackEvent("Start Play", "Start Play", "Track Event");
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Start Play");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                startActivity(new Intent(getActivity(), PlayActivity.class));
                break;

            case R.id.btDecks:
                MyApplication.getInstance().trackEvent("Decks", "Decks", "Track Event");
                // Each case needs its own Bundle name because all cases share the switch block's
                // scope.
                Bundle decksParams = new Bundle();
                decksParams.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Decks");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, decksParams);
                startActivity(new Intent(getActivity(), DecksWithIapActivity.class));
                break;

            case R.id.btMoreApps:
                MyApplication.getInstance().trackEvent("Click More Apps", "More Apps", "Track Event");
                Bundle moreAppsParams = new Bundle();
                moreAppsParams.putString(FirebaseAnalytics.Param.ITEM_ID, "More Apps");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, moreAppsParams);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
                startActivity(intent);
                break;

            // Nothing is logged here; tracking happens only if the user taps download in the
            // dialog.
            case R.id.btTeamMode:
                showProDialog();
                break;

            case R.id.btIosApp:
                MyApplication.getInstance().trackEvent("Click Ios Apps", "Ios Apps", "Track Event");
                Bundle iosAppParams = new Bundle();
                iosAppParams.putString(FirebaseAnalytics.Param.ITEM_ID, "Ios Apps");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, iosAppParams);
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ios.example/app"));
                startActivity(i);
                break;
        }
    }

    /**
     * Builds the pro-version dialog from its own layout, inflated with a null root because the
     * dialog has no parent yet, so the layout's root params are not applied.
     */
    private void showProDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_pro_version, null);

        ImageButton ibClose = dialogView.findViewById(R.id.ibClose);
        Button btDownload = dialogView.findViewById(R.id.btDownload);

        builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        // The listeners read the dialog field when clicked, and by then create below has set it.
        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before starting the browser intent means the dialog is gone when the
                // user returns.
                dialog.dismiss();
                MyApplication.getInstance().trackEvent("Team Mode Get Pro", "Team Mode Get Pro", "Track Event");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pro.example/app"));
                startActivity(intent);
            }
        });

        // Back presses and outside taps do not close the dialog; only the close and download
        // buttons do.
        builder.setCancelable(false);

        dialog = builder.create();
        // A transparent background lets only the layout's own background show; the 0.9 dim
        // darkens nearly all of the screen behind.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.9f);
        dialog.show();
    }


}
