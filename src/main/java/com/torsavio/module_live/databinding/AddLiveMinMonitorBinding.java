/*
 * Holds the fourteen views of R.layout.live_fragment_add_min_monitor, including the account
 * selector and two ConditionSelectView pickers for date and time. The constructor is private, so
 * only the static inflate and bind methods create a binding. bind checks every id in declaration
 * order, and the first absent one aborts with a NullPointerException naming it.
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
 * Binding of the minute-level add-monitor page (layout live_fragment_add_min_monitor).
 */
public final class AddLiveMinMonitorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so the binding needs nothing of selectedTabView beyond its existence, and the
   * layout may use any view class for it.
   */
  @NonNull
  public final View selectedTabView;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final View minCountGroup;

  @NonNull
  public final TextView minCountTipText;

  @NonNull
  public final TextView moreTipsText;

  @NonNull
  public final TextView vipTipText;

  @NonNull
  public final TextView noAccountTipText;

  @NonNull
  public final View selectVideoView;

  @NonNull
  public final TextView addVideoText;

  /**
   * findViewById's result is cast to LiveAccountSelectView on assignment, so a different view
   * class at this id fails with ClassCastException.
   */
  @NonNull
  public final LiveAccountSelectView accountSelectView;

  @NonNull
  public final ConditionSelectView dateSelectView;

  @NonNull
  public final ConditionSelectView timeSelectView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView buyButton;

  /**
   * Private, so instances come only from bind, which passes only non-null views.
   */
  private AddLiveMinMonitorBinding(@NonNull LinearLayout rootView, @NonNull View selectedTabView, @NonNull ImageView vipIcon, @NonNull View minCountGroup, @NonNull TextView minCountTipText, @NonNull TextView moreTipsText, @NonNull TextView vipTipText, @NonNull TextView noAccountTipText, @NonNull View selectVideoView, @NonNull TextView addVideoText, @NonNull LiveAccountSelectView accountSelectView, @NonNull ConditionSelectView dateSelectView, @NonNull ConditionSelectView timeSelectView, @NonNull TextView tipsText, @NonNull TextView buyButton) {
    this.rootView = rootView;
    this.selectedTabView = selectedTabView;
    this.vipIcon = vipIcon;
    this.minCountGroup = minCountGroup;
    this.minCountTipText = minCountTipText;
    this.moreTipsText = moreTipsText;
    this.vipTipText = vipTipText;
    this.noAccountTipText = noAccountTipText;
    this.selectVideoView = selectVideoView;
    this.addVideoText = addVideoText;
    this.accountSelectView = accountSelectView;
    this.dateSelectView = dateSelectView;
    this.timeSelectView = timeSelectView;
    this.tipsText = tipsText;
    this.buyButton = buyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLiveMinMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLiveMinMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The inflater therefore returns
    // the inflated view, not the parent.
    View root = inflater.inflate(R.layout.live_fragment_add_min_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLiveMinMonitorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the single throw below can name it. For example,
    // with vipIcon missing, selectedTabView is found first and the message ends in vipIcon.
    String id;
    missingId: {
      // The lookups run in field order, so when several ids are missing only the first one is
      // reported.
      id = "selectedTabView";
      View selectedTabView = rootView.findViewById(R.id.selectedTabView);
      if (selectedTabView == null) {
        break missingId;
      }

      id = "vipIcon";
      ImageView vipIcon = rootView.findViewById(R.id.vipIcon);
      if (vipIcon == null) {
        break missingId;
      }

      id = "minCountGroup";
      View minCountGroup = rootView.findViewById(R.id.minCountGroup);
      if (minCountGroup == null) {
        break missingId;
      }

      id = "minCountTipText";
      TextView minCountTipText = rootView.findViewById(R.id.minCountTipText);
      if (minCountTipText == null) {
        break missingId;
      }

      id = "moreTipsText";
      TextView moreTipsText = rootView.findViewById(R.id.moreTipsText);
      if (moreTipsText == null) {
        break missingId;
      }

      id = "vipTipText";
      TextView vipTipText = rootView.findViewById(R.id.vipTipText);
      if (vipTipText == null) {
        break missingId;
      }

      id = "noAccountTipText";
      TextView noAccountTipText = rootView.findViewById(R.id.noAccountTipText);
      if (noAccountTipText == null) {
        break missingId;
      }

      id = "selectVideoView";
      View selectVideoView = rootView.findViewById(R.id.selectVideoView);
      if (selectVideoView == null) {
        break missingId;
      }

      id = "addVideoText";
      TextView addVideoText = rootView.findViewById(R.id.addVideoText);
      if (addVideoText == null) {
        break missingId;
      }

      id = "accountSelectView";
      LiveAccountSelectView accountSelectView = rootView.findViewById(R.id.accountSelectView);
      if (accountSelectView == null) {
        break missingId;
      }

      id = "dateSelectView";
      // dateSelectView and timeSelectView share the ConditionSelectView type and are told apart
      // only by their ids.
      ConditionSelectView dateSelectView = rootView.findViewById(R.id.dateSelectView);
      if (dateSelectView == null) {
        break missingId;
      }

      id = "timeSelectView";
      ConditionSelectView timeSelectView = rootView.findViewById(R.id.timeSelectView);
      if (timeSelectView == null) {
        break missingId;
      }

      id = "tipsText";
      TextView tipsText = rootView.findViewById(R.id.tipsText);
      if (tipsText == null) {
        break missingId;
      }

      id = "buyButton";
      TextView buyButton = rootView.findViewById(R.id.buyButton);
      if (buyButton == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view. The root itself is not looked up but
      // cast to LinearLayout, which throws ClassCastException for any other root type.
      return new AddLiveMinMonitorBinding((LinearLayout) rootView, selectedTabView, vipIcon, minCountGroup, minCountTipText, moreTipsText, vipTipText, noAccountTipText, selectVideoView, addVideoText, accountSelectView, dateSelectView, timeSelectView, tipsText, buyButton);
    }
    // Reached only through a break, with id holding the first missing name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
