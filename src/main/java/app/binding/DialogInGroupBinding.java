/*
 * Binds the group-join dialog layout: two image views and three text views under a
 * ConstraintLayout root. inflate creates the views from the layout resource and delegates to bind.
 * bind resolves every child by ID before constructing the binding, so a returned binding always
 * has all five fields set. Callers reach the root through getRoot and the children through the
 * public fields.
 */
package app.binding;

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

public final class DialogInGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvJoinGroupGuide;

  @NonNull
  public final TextView tvSaveQRCode;

  @NonNull
  public final TextView tvTitle;

  public DialogInGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQRCode, @NonNull TextView tvJoinGroupGuide,
      @NonNull TextView tvSaveQRCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQRCode = ivQRCode;
    this.tvJoinGroupGuide = tvJoinGroupGuide;
    this.tvSaveQRCode = tvSaveQRCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by hand afterwards. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_in_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in field order, and missingId is updated before each one. The exception therefore
    // reports the earliest missing ID: if ivClose exists but ivQRCode does not, the message names
    // ivQRCode.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivQRCode";
      ImageView ivQRCode = (ImageView) rootView.findViewById(R.id.ivQRCode);
      if (ivQRCode == null) {
        break missingId;
      }

      missingId = "tvJoinGroupGuide";
      TextView tvJoinGroupGuide = (TextView) rootView.findViewById(R.id.tvJoinGroupGuide);
      if (tvJoinGroupGuide == null) {
        break missingId;
      }

      missingId = "tvSaveQRCode";
      TextView tvSaveQRCode = (TextView) rootView.findViewById(R.id.tvSaveQRCode);
      if (tvSaveQRCode == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the bound root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new DialogInGroupBinding((ConstraintLayout) rootView, ivClose, ivQRCode,
          tvJoinGroupGuide, tvSaveQRCode, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
