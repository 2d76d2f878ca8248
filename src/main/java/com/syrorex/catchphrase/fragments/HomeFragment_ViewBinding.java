/*
 * Connects HomeFragment to its inflated layout: it fills the fragment's three view fields and sets
 * click listeners that call goToSettings, goToPro, goToAddWord and goToHowToPlay. The clicked
 * views are kept in fields so unbind can remove their listeners and release both the fragment and
 * those views.
 */
package com.syrorex.catchphrase.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorex.catchphrase.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;
    private View viewSettings;
    private View viewPro;
    private View viewAddWord;
    private View viewHowToPlay;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        target.btAddWord = Utils.findRequiredViewAsType(source, R.id.btAddWords, "field 'btAddWord'", Button.class);
        // findRequiredView throws when the id is absent from source, and the description string
        // names the field and method in that error.
        View view2 = Utils.findRequiredView(source, R.id.ibSettings, "field 'ibSettings' and method 'goToSettings'");
        target.ibSettings = Utils.castView(view2, R.id.ibSettings, "field 'ibSettings'", ImageButton.class);
        this.viewSettings = view2;
        // DebouncingOnClickListener drops a click that comes right after one it has just accepted,
        // so a fast double tap runs the handler once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSettings();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ibPro, "field 'ibPro' and method 'goToPro'");
        target.ibPro = Utils.castView(view3, R.id.ibPro, "field 'ibPro'", Button.class);
        this.viewPro = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToPro();
            }
        });
        // ibAddWord has no matching field in HomeFragment, so only the view and its listener are
        // kept.
        View view4 = Utils.findRequiredView(source, R.id.ibAddWord, "method 'goToAddWord'");
        this.viewAddWord = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToAddWord();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ibHowToPlay, "method 'goToHowToPlay'");
        this.viewHowToPlay = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToHowToPlay();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btAddWord = null;
        target.ibSettings = null;
        target.ibPro = null;

        // Clearing the listeners stops the views from reaching the fragment through the anonymous
        // classes that captured target.
        viewSettings.setOnClickListener(null);
        viewSettings = null;
        viewPro.setOnClickListener(null);
        viewPro = null;
        viewAddWord.setOnClickListener(null);
        viewAddWord = null;
        viewHowToPlay.setOnClickListener(null);
        viewHowToPlay = null;
    }
}
