/*
 * Wraps the view tree of the mine_activity_bind_mobile layout and exposes its root plus two
 * EditTexts and two TextViews as typed final fields. Both inflate overloads build the tree and
 * hand it to bind. bind finds every required child by ID in a fixed order and throws on the first
 * one that is absent. The constructor keeps only some of the views it receives. Callers hold the
 * binding, read its fields, and show the view returned by getRoot.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.TitleBar;

public final class BindMobileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvAuthCode;

  @NonNull
  public final TextView tvSure;

  /**
   * title and vCodeBg are taken but not kept in any field, so bind looks them up only to require
   * that the layout contains them.
   */
  public BindMobileBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAuthCode,
                           @NonNull EditText etMobile, @NonNull TitleBar title,
                           @NonNull TextView tvAuthCode, @NonNull TextView tvSure,
                           @NonNull View vCodeBg) {
    this.rootView = rootView;
    this.etAuthCode = etAuthCode;
    this.etMobile = etMobile;
    this.tvAuthCode = tvAuthCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens in the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindMobileBinding bind(@NonNull View rootView) {
    // The name of each view is noted before its lookup, so the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "etAuthCode";
      EditText etAuthCode = rootView.findViewById(ResourceIds.etAuthCode);
      if (etAuthCode == null) {
        break missingId;
      }

      missingId = "etMobile";
      EditText etMobile = rootView.findViewById(ResourceIds.etMobile);
      if (etMobile == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(ResourceIds.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAuthCode";
      TextView tvAuthCode = rootView.findViewById(ResourceIds.tvAuthCode);
      if (tvAuthCode == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = rootView.findViewById(ResourceIds.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      missingId = "vCodeBg";
      View vCodeBg = rootView.findViewById(ResourceIds.vCodeBg);
      if (vCodeBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new BindMobileBinding((ConstraintLayout) rootView, etAuthCode, etMobile, title,
          tvAuthCode, tvSure, vCodeBg);
    }
    // Only a break reaches this line. For example, a missing etMobile gives the message "Missing
    // required view with ID: etMobile".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
