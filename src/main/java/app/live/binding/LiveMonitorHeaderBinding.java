/*
 * Binds a header layout with a ConstraintLayout root. inflate builds the tree from
 * live_layout_live_monitor_header and passes it to bind, which resolves seven child views by id
 * before the constructor runs. Only two text views and the vAddVideoBtnBg view are exposed as
 * fields, but all seven ids must be present. The first missing id stops the lookup and is reported
 * in a NullPointerException.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveMonitorHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView getMoreChance;

  @NonNull
  public final TextView leaveMonitorChance;

  @NonNull
  public final View addVideoBtnBg;

  /**
   * Keeps the root, two text views and vAddVideoBtnBg. The other four views are taken only so that
   * bind can require them, and they are not stored.
   */
  public LiveMonitorHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AddMonitorAccount, @NonNull View line, @NonNull TextView monitorList,
      @NonNull TextView getMoreChance, @NonNull TextView leaveMonitorChance,
      @NonNull View vAddVideoBg, @NonNull View vAddVideoBtnBg) {
    this.rootView = rootView;
    this.getMoreChance = getMoreChance;
    this.leaveMonitorChance = leaveMonitorChance;
    this.addVideoBtnBg = vAddVideoBtnBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed with attach set to false, so it only shapes the root's layout params.
   * Attaching happens through addView when attachToParent is true, which then needs a non-null
   * parent, and that happens before bind checks the ids.
   */
  @NonNull
  public static LiveMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_live_monitor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * vAddVideoBg and vAddVideoBtnBg are separate ids, and both are required. For example, a layout
   * that has every id up to tvLeaveMonitorChance but lacks vAddVideoBg fails with "Missing
   * required view with ID: vAddVideoBg", and vAddVideoBtnBg is never searched.
   */
  @NonNull
  public static LiveMonitorHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Left with the id name of the first view that is missing.
    missingId: {
      TextView AddMonitorAccount = rootView.findViewById(ViewIds.AddMonitorAccount);
      if (AddMonitorAccount == null) {
        missingId = "AddMonitorAccount";
        break missingId;
      }
      View line = rootView.findViewById(ViewIds.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }
      TextView monitorList = rootView.findViewById(ViewIds.monitorList);
      if (monitorList == null) {
        missingId = "monitorList";
        break missingId;
      }
      TextView getMoreChance = rootView.findViewById(ViewIds.tvGetMoreChance);
      if (getMoreChance == null) {
        missingId = "tvGetMoreChance";
        break missingId;
      }
      TextView leaveMonitorChance = rootView.findViewById(ViewIds.tvLeaveMonitorChance);
      if (leaveMonitorChance == null) {
        missingId = "tvLeaveMonitorChance";
        break missingId;
      }
      View vAddVideoBg = rootView.findViewById(ViewIds.vAddVideoBg);
      if (vAddVideoBg == null) {
        missingId = "vAddVideoBg";
        break missingId;
      }
      View vAddVideoBtnBg = rootView.findViewById(ViewIds.vAddVideoBtnBg);
      if (vAddVideoBtnBg == null) {
        missingId = "vAddVideoBtnBg";
        break missingId;
      }
      // Reached only when all seven views were found. The cast fails with ClassCastException
      // unless the root is a ConstraintLayout.
      return new LiveMonitorHeaderBinding((ConstraintLayout) rootView, AddMonitorAccount, line,
          monitorList, getMoreChance, leaveMonitorChance, vAddVideoBg, vAddVideoBtnBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
