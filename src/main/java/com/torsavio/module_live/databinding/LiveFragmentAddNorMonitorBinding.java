/*
 * Holds the eleven views of R.layout.live_fragment_add_nor_monitor: the VIP area, count tips, the
 * ConditionSelectView, the add-account area with its account selector, and the confirm text. The
 * static inflate methods build the tree, and bind resolves each id in field order. bind throws a
 * NullPointerException naming the first id it cannot find. The private constructor means a binding
 * exists only once all eleven views have been found.
 */
package com.torsavio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
 * Binding of the normal (daily) add-monitor page (layout live_fragment_add_nor_monitor).
 */
public final class LiveFragmentAddNorMonitorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * vipBg and addAccountLayout are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vipBg;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCountTip;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConditionSelectView conditionSelectView;

  @NonNull
  public final View addAccountLayout;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvAddAccountTip;

  /**
   * findViewById's result is cast to LiveAccountSelectView on assignment, so a different view
   * class at this id throws ClassCastException.
   */
  @NonNull
  public final LiveAccountSelectView accountSelectView;

  @NonNull
  public final TextView tvConfirm;

  private LiveFragmentAddNorMonitorBinding(@NonNull LinearLayout rootView, @NonNull View vipBg, @NonNull ImageView ivVip, @NonNull TextView tvCountTip, @NonNull TextView tvVipTip, @NonNull ImageView ivArrow, @NonNull ConditionSelectView conditionSelectView, @NonNull View addAccountLayout, @NonNull TextView tvChangeAccount, @NonNull TextView tvAddAccountTip, @NonNull LiveAccountSelectView accountSelectView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.vipBg = vipBg;
    this.ivVip = ivVip;
    this.tvCountTip = tvCountTip;
    this.tvVipTip = tvVipTip;
    this.ivArrow = ivArrow;
    this.conditionSelectView = conditionSelectView;
    this.addAccountLayout = addAccountLayout;
    this.tvChangeAccount = tvChangeAccount;
    this.tvAddAccountTip = tvAddAccountTip;
    this.accountSelectView = accountSelectView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentAddNorMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentAddNorMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root. Attaching, when asked, is
    // done on the next lines.
    View root = inflater.inflate(R.layout.live_fragment_add_nor_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentAddNorMonitorBinding bind(@NonNull View rootView) {
    String id;
    // Each step stores its id first, looks the view up, and breaks out on null. The throw after
    // the block then reads the last stored id.
    missingId: {
      id = "vipBg";
      View vipBg = rootView.findViewById(R.id.vipBg);
      if (vipBg == null) {
        break missingId;
      }

      id = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.ivVip);
      if (ivVip == null) {
        break missingId;
      }

      id = "tvCountTip";
      TextView tvCountTip = rootView.findViewById(R.id.tvCountTip);
      if (tvCountTip == null) {
        break missingId;
      }

      id = "tvVipTip";
      TextView tvVipTip = rootView.findViewById(R.id.tvVipTip);
      if (tvVipTip == null) {
        break missingId;
      }

      id = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: with the five views above present and conditionSelectView absent, id is
      // "conditionSelectView" at the break and the message ends with it.
      id = "conditionSelectView";
      ConditionSelectView conditionSelectView = rootView.findViewById(R.id.conditionSelectView);
      if (conditionSelectView == null) {
        break missingId;
      }

      id = "addAccountLayout";
      View addAccountLayout = rootView.findViewById(R.id.addAccountLayout);
      if (addAccountLayout == null) {
        break missingId;
      }

      id = "tvChangeAccount";
      TextView tvChangeAccount = rootView.findViewById(R.id.tvChangeAccount);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = "tvAddAccountTip";
      TextView tvAddAccountTip = rootView.findViewById(R.id.tvAddAccountTip);
      if (tvAddAccountTip == null) {
        break missingId;
      }

      id = "accountSelectView";
      LiveAccountSelectView accountSelectView = rootView.findViewById(R.id.accountSelectView);
      if (accountSelectView == null) {
        break missingId;
      }

      id = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new LiveFragmentAddNorMonitorBinding((LinearLayout) rootView, vipBg, ivVip, tvCountTip, tvVipTip, ivArrow, conditionSelectView, addAccountLayout, tvChangeAccount, tvAddAccountTip, accountSelectView, tvConfirm);
    }
    // Reachable only through a break, never after all eleven lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
