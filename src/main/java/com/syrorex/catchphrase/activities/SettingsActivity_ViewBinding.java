/*
 * Connects SettingsActivity's back button: the constructor finds ibBack in the source view,
 * assigns the field and sends clicks to goBack through a debouncing listener. unbind clears the
 * listener and both references.
 */
package com.syrorex.catchphrase.activities;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorex.catchphrase.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View ibBackView;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'goBack'");
    target.ibBack = Utils.findRequiredViewAsType(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
