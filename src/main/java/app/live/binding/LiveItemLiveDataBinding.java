/*
 * Validates the live_item_live_data row layout: bind confirms that seven child views exist under a
 * ConstraintLayout root before building the binding. These are two ImageViews, four TextViews and
 * a plain View. The binding's one stored field is that root, returned by getRoot. inflate creates
 * the row from the layout resource and delegates to bind.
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

public final class LiveItemLiveDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public LiveItemLiveDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView headImage, @NonNull TextView liveData, @NonNull TextView selfDesc,
      @NonNull TextView updateTime, @NonNull TextView videoName, @NonNull View line) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout params for the root; attachment, when
    // requested, happens in the addView step below.
    View root = inflater.inflate(R.layout.live_item_live_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveDataBinding bind(@NonNull View rootView) {
    String missingId;
    // Seven lookups run in the order ivArrow, ivHeadImage, tvLiveData, tvSelfDesc, tvUpdateTime,
    // tvVideoName, vLine. A row lacking tvUpdateTime, for example, throws with that name even if
    // vLine is absent as well.
    missingId: {
      missingId = "ivArrow";
      ImageView arrow = rootView.findViewById(ViewIds.ivArrow);
      if (arrow == null) {
        break missingId;
      }

      missingId = "ivHeadImage";
      ImageView headImage = rootView.findViewById(ViewIds.ivHeadImage);
      if (headImage == null) {
        break missingId;
      }

      missingId = "tvLiveData";
      TextView liveData = rootView.findViewById(ViewIds.tvLiveData);
      if (liveData == null) {
        break missingId;
      }

      missingId = "tvSelfDesc";
      TextView selfDesc = rootView.findViewById(ViewIds.tvSelfDesc);
      if (selfDesc == null) {
        break missingId;
      }

      missingId = "tvUpdateTime";
      TextView updateTime = rootView.findViewById(ViewIds.tvUpdateTime);
      if (updateTime == null) {
        break missingId;
      }

      missingId = "tvVideoName";
      TextView videoName = rootView.findViewById(ViewIds.tvVideoName);
      if (videoName == null) {
        break missingId;
      }

      missingId = "vLine";
      View line = rootView.findViewById(ViewIds.vLine);
      if (line == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of another type throws ClassCastException
      // only after all seven children were found.
      return new LiveItemLiveDataBinding((ConstraintLayout) rootView, arrow, headImage, liveData,
          selfDesc, updateTime, videoName, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
