/*
 * Binds the live start item's views from a view the caller has already inflated, since bind is the
 * only factory offered. These are a ConstraintLayout root, two ImageViews and four TextViews. bind
 * searches six IDs and either returns a binding with every field set or throws naming the first
 * absent one.
 */
package app.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res3.ViewIds;

public final class LiveItemLiveStartBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView headerImage;

  public final ImageView liveStartImage;

  public final TextView endTime;

  public final TextView nickname;

  public final TextView startLiveTime;

  public final TextView toPersonalMain;

  public LiveItemLiveStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull ImageView liveStartImage, @NonNull TextView endTime,
      @NonNull TextView nickname, @NonNull TextView startLiveTime,
      @NonNull TextView toPersonalMain) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.liveStartImage = liveStartImage;
    this.endTime = endTime;
    this.nickname = nickname;
    this.startLiveTime = startLiveTime;
    this.toPersonalMain = toPersonalMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout whose subtree contains all six IDs.
   * Otherwise this throws NullPointerException from the block below, or ClassCastException at the
   * cast.
   */
  @NonNull
  public static LiveItemLiveStartBinding bind(@NonNull View rootView) {
    String missingId;
    // ivHeader is searched first and tvToPersonalMain last. With tvEndTime absent, the message
    // ends in "tvEndTime" and the three later IDs are not looked up.
    missingId: {
      missingId = "ivHeader";
      ImageView headerImage = rootView.findViewById(ViewIds.ivHeader);
      if (headerImage == null) {
        break missingId;
      }

      missingId = "ivLiveStart";
      ImageView liveStartImage = rootView.findViewById(ViewIds.ivLiveStart);
      if (liveStartImage == null) {
        break missingId;
      }

      missingId = "tvEndTime";
      TextView endTime = rootView.findViewById(ViewIds.tvEndTime);
      if (endTime == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView nickname = rootView.findViewById(ViewIds.tvNickname);
      if (nickname == null) {
        break missingId;
      }

      missingId = "tvStartLiveTime";
      TextView startLiveTime = rootView.findViewById(ViewIds.tvStartLiveTime);
      if (startLiveTime == null) {
        break missingId;
      }

      missingId = "tvToPersonalMain";
      TextView toPersonalMain = rootView.findViewById(ViewIds.tvToPersonalMain);
      if (toPersonalMain == null) {
        break missingId;
      }

      return new LiveItemLiveStartBinding((ConstraintLayout) rootView, headerImage, liveStartImage,
          endTime, nickname, startLiveTime, toPersonalMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
