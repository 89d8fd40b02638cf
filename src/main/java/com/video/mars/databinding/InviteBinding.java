/*
 * Binds the fragment_invite layout: a LinearLayout root with the QR ImageView and the save Button.
 * inflate creates the view tree and hands it to bind, which finds each child by id and casts the
 * root.
 */
package com.video.mars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the older invite page: the invite QR image and its save button.
 */
public final class InviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final Button saveButton;

  public InviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrImageView, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.qrImageView = qrImageView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attachment off and then added by hand only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // Any root passed here must come from fragment_invite, because both the cast and the id
    // lookups assume that tree.
    return new InviteBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.qrImageView),
        rootView.findViewById(R.id.saveButton));
  }
}
