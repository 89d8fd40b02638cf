/*
 * Binds a list header layout whose root is a ConstraintLayout. inflate builds the view tree from
 * live_layout_live_list_header and hands it to bind, which resolves twelve child views by id and
 * passes them to the constructor. The fields expose two images and five text views, and the other
 * looked-up views only have to be present. A layout missing any of the twelve ids fails with a
 * NullPointerException naming the first missing one, and no binding is created.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView liveStatus;

  @NonNull
  public final TextView monitorContinue;

  @NonNull
  public final TextView monitorStatus;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView waitMonitorTime;

  /**
   * Stores seven of the twelve views. The field waitMonitorTime receives the view found under
   * tvWaitMonitorTime, while the parameter waitMonitorTime2 (id waitMonitorTime) is accepted but
   * not kept.
   */
  public LiveListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView header, @NonNull View line, @NonNull TextView liveList,
      @NonNull View space, @NonNull TextView liveStatus, @NonNull TextView monitorContinue,
      @NonNull TextView monitorStatus, @NonNull TextView nickname,
      @NonNull TextView waitMonitorTime, @NonNull View vMonitorInfoBg,
      @NonNull TextView waitMonitorTime2) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.header = header;
    this.liveStatus = liveStatus;
    this.monitorContinue = monitorContinue;
    this.monitorStatus = monitorStatus;
    this.nickname = nickname;
    this.waitMonitorTime = waitMonitorTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static LiveListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout params for the
   * root. When attachToParent is true, the root is added afterwards through addView, which needs a
   * non-null parent. Binding runs after that step, so a missing id throws after the root may
   * already be inside parent.
   */
  @NonNull
  public static LiveListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_live_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched in order, and the first miss ends the search. The id and field names do not
   * line up one to one: ViewIds.tvWaitMonitorTime fills the waitMonitorTime field, and
   * ViewIds.waitMonitorTime fills waitMonitorTime2. A layout that has tvWaitMonitorTime but lacks
   * waitMonitorTime still fails, with the message "Missing required view with ID:
   * waitMonitorTime".
   */
  @NonNull
  public static LiveListHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Left with the id name of the first view that is missing.
    missingId: {
      ImageView arrow = rootView.findViewById(ViewIds.ivArrow);
      if (arrow == null) {
        missingId = "ivArrow";
        break missingId;
      }
      ImageView header = rootView.findViewById(ViewIds.ivHeader);
      if (header == null) {
        missingId = "ivHeader";
        break missingId;
      }
      View line = rootView.findViewById(ViewIds.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }
      TextView liveList = rootView.findViewById(ViewIds.liveList);
      if (liveList == null) {
        missingId = "liveList";
        break missingId;
      }
      View space = rootView.findViewById(ViewIds.space);
      if (space == null) {
        missingId = "space";
        break missingId;
      }
      TextView liveStatus = rootView.findViewById(ViewIds.tvLiveStatus);
      if (liveStatus == null) {
        missingId = "tvLiveStatus";
        break missingId;
      }
      TextView monitorContinue = rootView.findViewById(ViewIds.tvMonitorContinue);
      if (monitorContinue == null) {
        missingId = "tvMonitorContinue";
        break missingId;
      }
      TextView monitorStatus = rootView.findViewById(ViewIds.tvMonitorStatus);
      if (monitorStatus == null) {
        missingId = "tvMonitorStatus";
        break missingId;
      }
      TextView nickname = rootView.findViewById(ViewIds.tvNickname);
      if (nickname == null) {
        missingId = "tvNickname";
        break missingId;
      }
      TextView waitMonitorTime = rootView.findViewById(ViewIds.tvWaitMonitorTime);
      if (waitMonitorTime == null) {
        missingId = "tvWaitMonitorTime";
        break missingId;
      }
      View vMonitorInfoBg = rootView.findViewById(ViewIds.vMonitorInfoBg);
      if (vMonitorInfoBg == null) {
        missingId = "vMonitorInfoBg";
        break missingId;
      }
      TextView waitMonitorTime2 = rootView.findViewById(ViewIds.waitMonitorTime);
      if (waitMonitorTime2 == null) {
        missingId = "waitMonitorTime";
        break missingId;
      }
      // Reached only after all twelve lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new LiveListHeaderBinding((ConstraintLayout) rootView, arrow, header, line, liveList,
          space, liveStatus, monitorContinue, monitorStatus, nickname, waitMonitorTime,
          vMonitorInfoBg, waitMonitorTime2);
    }
    // Reached only through a break, so missingId always holds the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
