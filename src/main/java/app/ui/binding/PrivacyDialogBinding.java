/*
 * Holds the three buttons of R.layout.dialog_privacy: agree, cancel and the policy link. inflate
 * creates the views, and bind looks up each button by id in order. bind fails on the first absent
 * button, so a caller never gets a binding with a null button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding for the privacy dialog shown on the first start.
 */
public final class PrivacyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView lookPolicyButton;

  public PrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeButton,
      @NonNull TextView cancelButton,
      @NonNull TextView lookPolicyButton) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.lookPolicyButton = lookPolicyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached, if at all, by addView
    // below, so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception after the block names the lookup that failed.
    // For example, a layout without tvCancel throws with a message ending in tvCancel, and
    // tvLookPolicy is never searched.
    String id;
    missingId: {
      id = "tvAgree";
      TextView agreeButton = rootView.findViewById(R.id.tvAgree);
      if (agreeButton == null) {
        break missingId;
      }

      id = "tvCancel";
      TextView cancelButton = rootView.findViewById(R.id.tvCancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = "tvLookPolicy";
      TextView lookPolicyButton = rootView.findViewById(R.id.tvLookPolicy);
      if (lookPolicyButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The root is cast to LinearLayout.
      return new PrivacyDialogBinding((LinearLayout) rootView, agreeButton, cancelButton, lookPolicyButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
