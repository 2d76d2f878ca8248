/*
 * Looks up the row's text view and remove button in a row view and stores them in the holder's
 * fields, and unbind clears them again. The constructor throws if either id is missing or has the
 * wrong type, and unbind may run only once.
 */
package com.syrorex.catchphrase.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorex.catchphrase.R;

public class AddWordsAdapter$AddWords_ViewBinding implements Unbinder {
    private AddWordsAdapter.AddWords target;

    public AddWordsAdapter$AddWords_ViewBinding(AddWordsAdapter.AddWords target, View source) {
        this.target = target;
        target.tvAddWord = Utils.findRequiredViewAsType(source, R.id.tvAddWord, "field 'tvAddWord'", TextView.class);
        target.btRemoveWord = Utils.findRequiredViewAsType(source, R.id.btRemoveWord, "field 'btRemoveWord'", ImageButton.class);
    }

    @Override
    public void unbind() {
        AddWordsAdapter.AddWords target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddWord = null;
        target.btRemoveWord = null;
    }
}
