package com.video.mars.module.tools;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener that dismisses the DialogFragment it was built with. It serves the share
 * dialog's dismiss button.
 */
public final class DismissClickListener implements View.OnClickListener {
  public final DialogFragment dialog;

  public DismissClickListener(DialogFragment dialogFragment) {
    this.dialog = dialogFragment;
  }

  @Override
  public final void onClick(View view) {
    this.dialog.dismiss();
  }
}
