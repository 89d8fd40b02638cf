/*
 * Holds the title bar and three text views of R.layout.live_activity_add_min_monitor_success. bind
 * resolves them by id in the order titleBar, tvLeaveTime, tvStartMonitor, tvBuyMonitor and throws
 * on the first missing one, so a constructed binding always has all four.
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
 * Binding of the page after a minute-level monitor is added (layout live_activity_add_min_monitor_success).
 */
public final class AddMinMonitorSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvStartMonitor;

  @NonNull
  public final TextView tvBuyMonitor;

  /**
   * Private constructor: bind is the only path, and it passes only non-null views.
   */
  private AddMinMonitorSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull TextView tvLeaveTime, @NonNull TextView tvStartMonitor, @NonNull TextView tvBuyMonitor) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvLeaveTime = tvLeaveTime;
    this.tvStartMonitor = tvStartMonitor;
    this.tvBuyMonitor = tvBuyMonitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMinMonitorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMinMonitorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so both branches return
    // the inflated root.
    View root = inflater.inflate(R.layout.live_activity_add_min_monitor_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMinMonitorSuccessBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // If titleBar is found but tvLeaveTime is not, id has just changed to "tvLeaveTime", so the
      // exception names it.
      id = "tvLeaveTime";
      TextView tvLeaveTime = rootView.findViewById(R.id.tvLeaveTime);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = "tvStartMonitor";
      TextView tvStartMonitor = rootView.findViewById(R.id.tvStartMonitor);
      if (tvStartMonitor == null) {
        break missingId;
      }

      id = "tvBuyMonitor";
      TextView tvBuyMonitor = rootView.findViewById(R.id.tvBuyMonitor);
      if (tvBuyMonitor == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's root element has to be one.
      return new AddMinMonitorSuccessBinding((LinearLayout) rootView, titleBar, tvLeaveTime, tvStartMonitor, tvBuyMonitor);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
