/*
 * Gives a screen typed references to the views of the live_fragment_add_min_month_monitor layout,
 * so it does not have to look them up again. inflate builds the view tree and passes its root to
 * bind. bind looks up each required child by id. It either returns a binding that holds all of
 * them or throws, naming the first id it could not find. getRoot returns the LinearLayout at the
 * top of that tree.
 */
package com.torsavio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torsavio.module_live.view.LiveAccountSelectView;
import com.video.basic.view.ConditionSelectView;
import com.video.mars.R;

/**
 * Binding of the 30-day (monthly) monitor purchase page (layout live_fragment_add_min_month_monitor).
 */
public final class LiveMonitorBinding implements ViewBinding {
  /**
   * Top of the inflated tree: bind casts the view it receives to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountHintText;

  @NonNull
  public final View selectAccountView;

  @NonNull
  public final TextView accountChangeText;

  @NonNull
  public final LiveAccountSelectView accountSelectView;

  @NonNull
  public final ConditionSelectView durationView;

  @NonNull
  public final ConditionSelectView timeView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView purchaseButton;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private LiveMonitorBinding(@NonNull LinearLayout rootView, @NonNull TextView accountHintText, @NonNull View selectAccountView, @NonNull TextView accountChangeText, @NonNull LiveAccountSelectView accountSelectView, @NonNull ConditionSelectView durationView, @NonNull ConditionSelectView timeView, @NonNull TextView priceText, @NonNull TextView purchaseButton) {
    this.rootView = rootView;
    this.accountHintText = accountHintText;
    this.selectAccountView = selectAccountView;
    this.accountChangeText = accountChangeText;
    this.accountSelectView = accountSelectView;
    this.durationView = durationView;
    this.timeView = timeView;
    this.priceText = priceText;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_* attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and the root is added by hand below. This way bind
    // gets the layout root rather than the parent, which inflate returns when it attaches. parent
    // still supplies the layout params, and attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_add_min_month_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMonitorBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    String id;
    // Every lookup that comes back null breaks out of this block to the throw; getting through it
    // means all eight views were found and the return has run.
    missingId: {
      id = "accountHintText";
      TextView accountHintText = rootView.findViewById(R.id.accountHintText);
      if (accountHintText == null) {
        break missingId;
      }

      id = "selectAccountView";
      View selectAccountView = rootView.findViewById(R.id.selectAccountView);
      if (selectAccountView == null) {
        break missingId;
      }

      id = "accountChangeText";
      TextView accountChangeText = rootView.findViewById(R.id.accountChangeText);
      if (accountChangeText == null) {
        break missingId;
      }

      id = "accountSelectView";
      LiveAccountSelectView accountSelectView = rootView.findViewById(R.id.accountSelectView);
      if (accountSelectView == null) {
        break missingId;
      }

      id = "durationView";
      ConditionSelectView durationView = rootView.findViewById(R.id.durationView);
      if (durationView == null) {
        break missingId;
      }

      id = "timeView";
      ConditionSelectView timeView = rootView.findViewById(R.id.timeView);
      if (timeView == null) {
        break missingId;
      }

      id = "priceText";
      TextView priceText = rootView.findViewById(R.id.priceText);
      if (priceText == null) {
        break missingId;
      }

      id = "purchaseButton";
      TextView purchaseButton = rootView.findViewById(R.id.purchaseButton);
      if (purchaseButton == null) {
        break missingId;
      }

      return new LiveMonitorBinding((LinearLayout) rootView, accountHintText, selectAccountView, accountChangeText, accountSelectView, durationView, timeView, priceText, purchaseButton);
    }
    // Example: a layout without priceText passes the first six checks and breaks with id
    // "priceText", so this throws "Missing required view with ID: priceText".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
