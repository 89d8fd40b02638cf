/*
 * Checks the live_item_live_monitor row layout for nine required children under a ConstraintLayout
 * root, and wraps that root in a binding. The children are two ImageViews, a plain View and six
 * TextViews. inflate produces the row from the layout resource and delegates to bind. bind can
 * also be used alone on a row view inflated elsewhere. Only the root is kept as a field.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveItemLiveMonitorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LiveItemLiveMonitorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView header, @NonNull View line, @NonNull TextView desc,
      @NonNull TextView liveList, @NonNull TextView liveStatus, @NonNull TextView monitorContinue,
      @NonNull TextView monitorStatus, @NonNull TextView nickname) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root receive params for that parent
    // type. When attachToParent is true, the addView below appends it after the parent's existing
    // children.
    View root = inflater.inflate(R.layout.live_item_live_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveMonitorBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the ID name first and then searches. The single throw after the block
    // therefore reports whichever of the nine lookups failed first, for example "line" when
    // ivArrow and ivHeader exist but the divider does not.
    missingId: {
      missingId = "ivArrow";
      ImageView arrow = rootView.findViewById(ViewIds.ivArrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "ivHeader";
      ImageView header = rootView.findViewById(ViewIds.ivHeader);
      if (header == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(ViewIds.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView desc = rootView.findViewById(ViewIds.tvDesc);
      if (desc == null) {
        break missingId;
      }

      missingId = "tvLiveList";
      TextView liveList = rootView.findViewById(ViewIds.tvLiveList);
      if (liveList == null) {
        break missingId;
      }

      missingId = "tvLiveStatus";
      TextView liveStatus = rootView.findViewById(ViewIds.tvLiveStatus);
      if (liveStatus == null) {
        break missingId;
      }

      missingId = "tvMonitorContinue";
      TextView monitorContinue = rootView.findViewById(ViewIds.tvMonitorContinue);
      if (monitorContinue == null) {
        break missingId;
      }

      missingId = "tvMonitorStatus";
      TextView monitorStatus = rootView.findViewById(ViewIds.tvMonitorStatus);
      if (monitorStatus == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView nickname = rootView.findViewById(ViewIds.tvNickname);
      if (nickname == null) {
        break missingId;
      }

      // Construction happens only once all nine lookups are non-null; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LiveItemLiveMonitorBinding((ConstraintLayout) rootView, arrow, header, line, desc,
          liveList, liveStatus, monitorContinue, monitorStatus, nickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
