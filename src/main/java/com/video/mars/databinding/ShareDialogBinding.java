/*
 * Binds the dialog_share_group layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, so getRoot and bind use that type. The binding exposes the QR ImageView and two
 * TextViews used as the save and close buttons, all found by id in bind after inflation.
 */
package com.video.mars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the study-group dialog: its QR image, save and close buttons.
 */
public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView dismissButton;

  public ShareDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView qrImageView, @NonNull TextView saveButton, @NonNull TextView dismissButton) {
    this.rootView = rootView;
    this.qrImageView = qrImageView;
    this.saveButton = saveButton;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against the parent for its layout params but is attached only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // The argument order must match the constructor: image, then save, then dismiss.
    return new ShareDialogBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.qrImageView),
        rootView.findViewById(R.id.saveButton),
        rootView.findViewById(R.id.dismissButton));
  }
}
