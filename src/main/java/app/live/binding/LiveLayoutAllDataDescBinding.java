/*
 * Binds the live_layout_all_data_desc layout into final fields: a ConstraintLayout root whose
 * children include a ConstraintLayout Group, four TextViews and a background View. inflate builds
 * the tree from the layout and hands it to bind. bind resolves each child by ID and calls the
 * constructor only after every lookup has succeeded, so no field of a returned binding is null.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

/**
 * Exposes the six checked children.
 */
public final class LiveLayoutAllDataDescBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references in the
   * layout, so those views can be shown or hidden as one unit.
   */
  public final Group addMonitorGroup;

  public final TextView addLiveMonitorDesc;

  public final TextView dataDesc;

  public final TextView onlineStatus;

  public final TextView toAdd;

  public final View containerBg;

  public LiveLayoutAllDataDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addMonitorGroup, @NonNull TextView addLiveMonitorDesc,
      @NonNull TextView dataDesc, @NonNull TextView onlineStatus, @NonNull TextView toAdd,
      @NonNull View containerBg) {
    this.rootView = rootView;
    this.addMonitorGroup = addMonitorGroup;
    this.addLiveMonitorDesc = addLiveMonitorDesc;
    this.dataDesc = dataDesc;
    this.onlineStatus = onlineStatus;
    this.toAdd = toAdd;
    this.containerBg = containerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutAllDataDescBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent so the root gets matching layout params. A true attachToParent
    // then adds it with addView, which requires the parent to be present.
    View root = inflater.inflate(R.layout.live_layout_all_data_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutAllDataDescBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order is gAddLiveMonitor, tvAddLiveMonitorDesc, tvDataDesc, tvOnlineStatus, tvToAdd,
    // vContainerBg. If the Group is absent, the throw names "gAddLiveMonitor" whatever the state
    // of the other five.
    missingId: {
      missingId = "gAddLiveMonitor";
      Group addMonitorGroup = rootView.findViewById(ViewIds.gAddLiveMonitor);
      if (addMonitorGroup == null) {
        break missingId;
      }

      missingId = "tvAddLiveMonitorDesc";
      TextView addLiveMonitorDesc = rootView.findViewById(ViewIds.tvAddLiveMonitorDesc);
      if (addLiveMonitorDesc == null) {
        break missingId;
      }

      missingId = "tvDataDesc";
      TextView dataDesc = rootView.findViewById(ViewIds.tvDataDesc);
      if (dataDesc == null) {
        break missingId;
      }

      missingId = "tvOnlineStatus";
      TextView onlineStatus = rootView.findViewById(ViewIds.tvOnlineStatus);
      if (onlineStatus == null) {
        break missingId;
      }

      missingId = "tvToAdd";
      TextView toAdd = rootView.findViewById(ViewIds.tvToAdd);
      if (toAdd == null) {
        break missingId;
      }

      missingId = "vContainerBg";
      View containerBg = rootView.findViewById(ViewIds.vContainerBg);
      if (containerBg == null) {
        break missingId;
      }

      // All six references are non-null by this point, matching the @NonNull constructor
      // parameters; the root must still be a ConstraintLayout for the cast.
      return new LiveLayoutAllDataDescBinding((ConstraintLayout) rootView, addMonitorGroup,
          addLiveMonitorDesc, dataDesc, onlineStatus, toAdd, containerBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
