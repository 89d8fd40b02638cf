/*
 * Binds the header_reword_rank layout into thirteen typed fields under a LinearLayout root, for
 * the header above the reward rank list. infoLayout, avatarView, nicknameText and selectVideoText
 * form the account part. Three Num and Heat pairs carry the live figures, and updateTimeText,
 * monitorText and oldBrotherText follow them. inflate builds the tree, and bind fills every field
 * by id in one constructor call.
 */
package com.video.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Header of the reward rank list: the selected account, its live totals and the monitor and live-list entries.
 */
public final class HeaderRewordRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView selectVideoText;

  @NonNull
  public final TextView totalLiveNumText;

  /**
   * The three Num and Heat pairs share one pattern: totals, then monitored, then unmonitored, each
   * a count beside its heat.
   */
  @NonNull
  public final TextView totalLiveHeatText;

  @NonNull
  public final TextView monitorLiveNumText;

  @NonNull
  public final TextView monitorLiveHeatText;

  @NonNull
  public final TextView unMonitorLiveNumText;

  @NonNull
  public final TextView unMonitorLiveHeatText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final TextView monitorText;

  @NonNull
  public final TextView oldBrotherText;

  /**
   * Takes every view in declared order. With fourteen arguments, mostly TextViews, a swapped pair
   * still compiles, so only the order of bind's call keeps each field on its own id.
   */
  public HeaderRewordRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoLayout, @NonNull ImageView avatarView, @NonNull TextView nicknameText, @NonNull TextView selectVideoText, @NonNull TextView totalLiveNumText, @NonNull TextView totalLiveHeatText, @NonNull TextView monitorLiveNumText, @NonNull TextView monitorLiveHeatText, @NonNull TextView unMonitorLiveNumText, @NonNull TextView unMonitorLiveHeatText, @NonNull TextView updateTimeText, @NonNull TextView monitorText, @NonNull TextView oldBrotherText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.avatarView = avatarView;
    this.nicknameText = nicknameText;
    this.selectVideoText = selectVideoText;
    this.totalLiveNumText = totalLiveNumText;
    this.totalLiveHeatText = totalLiveHeatText;
    this.monitorLiveNumText = monitorLiveNumText;
    this.monitorLiveHeatText = monitorLiveHeatText;
    this.unMonitorLiveNumText = unMonitorLiveNumText;
    this.unMonitorLiveHeatText = unMonitorLiveHeatText;
    this.updateTimeText = updateTimeText;
    this.monitorText = monitorText;
    this.oldBrotherText = oldBrotherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRewordRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRewordRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against the parent without attaching and is added below only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_reword_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRewordRankBinding bind(@NonNull View rootView) {
    // Each lookup searches the root's whole subtree, so nested views are found without first
    // finding their containers.
    return new HeaderRewordRankBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.infoLayout),
        rootView.findViewById(R.id.avatarView),
        rootView.findViewById(R.id.nicknameText),
        rootView.findViewById(R.id.selectVideoText),
        rootView.findViewById(R.id.totalLiveNumText),
        rootView.findViewById(R.id.totalLiveHeatText),
        rootView.findViewById(R.id.monitorLiveNumText),
        rootView.findViewById(R.id.monitorLiveHeatText),
        rootView.findViewById(R.id.unMonitorLiveNumText),
        rootView.findViewById(R.id.unMonitorLiveHeatText),
        rootView.findViewById(R.id.updateTimeText),
        rootView.findViewById(R.id.monitorText),
        rootView.findViewById(R.id.oldBrotherText));
  }
}
