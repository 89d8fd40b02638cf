/*
 * Binds the title bar, tvTip, tvAddMonitor and tvBackToList of
 * R.layout.live_activity_buy_monitor_success. inflate builds the tree, then bind finds each view
 * under the root and aborts on the first missing id.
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
import com.video.basic.view.TitleBar;
import com.video.mars.R;

/**
 * Binding of the page after a monitor package is bought (layout live_activity_buy_monitor_success).
 */
public final class BuyMonitorSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvAddMonitor;

  @NonNull
  public final TextView tvBackToList;

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private BuyMonitorSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvTip, @NonNull TextView tvAddMonitor, @NonNull TextView tvBackToList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.tvAddMonitor = tvAddMonitor;
    this.tvBackToList = tvBackToList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyMonitorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent. The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyMonitorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_buy_monitor_success, parent, false);
    if (attachToParent) {
      // Added by hand because the inflate call above never attaches, so the method always returns
      // the inflated root whatever attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyMonitorSuccessBinding bind(@NonNull View rootView) {
    // One variable records the current lookup, and the labeled block lets any failed lookup jump
    // straight to the shared throw below.
    String id;
    missingId: {
      id = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = "tvAddMonitor";
      TextView tvAddMonitor = rootView.findViewById(R.id.tvAddMonitor);
      if (tvAddMonitor == null) {
        break missingId;
      }

      // This is the last lookup. With titleBar, tvTip and tvAddMonitor present but tvBackToList
      // absent, the message ends in tvBackToList.
      id = "tvBackToList";
      TextView tvBackToList = rootView.findViewById(R.id.tvBackToList);
      if (tvBackToList == null) {
        break missingId;
      }

      return new BuyMonitorSuccessBinding((LinearLayout) rootView, titleBar, tvTip, tvAddMonitor, tvBackToList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
