/*
 * Connects AddWordsActivity's annotated fields and click methods to the inflated views. The
 * constructor looks up each view by id, stores it in the target and wires the two buttons, and
 * unbind later undoes all of it. The two button views are kept in fields only so that unbind can
 * remove their listeners.
 */
package com.syrorex.catchphrase.activities;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorex.catchphrase.R;

public class AddWordsActivity_ViewBinding implements Unbinder {
  private AddWordsActivity target;

  private View addWordsButton;

  private View backButton;

  public AddWordsActivity_ViewBinding(final AddWordsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the described field if the view is missing or
    // has another type.
    target.etAddWord = Utils.findRequiredViewAsType(source, R.id.etAddWords, "field 'etAddWord'", EditText.class);
    target.rvAddWord = Utils.findRequiredViewAsType(source, R.id.rvAddWord, "field 'rvAddWord'", RecyclerView.class);
    target.clAddWords = Utils.findRequiredViewAsType(source, R.id.clAddWords, "field 'clAddWords'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btAddWords, "method 'addWordInDatabase'");
    addWordsButton = view;
    // The debouncing listener ignores a click that follows another one too quickly, so a fast
    // double tap runs addWordInDatabase once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addWordInDatabase();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'goBack'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddWordsActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddWord = null;
    target.rvAddWord = null;
    target.clAddWords = null;

    addWordsButton.setOnClickListener(null);
    addWordsButton = null;
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
