/*
 * Holds the header image, two text views and the recycler view of the live_activity_live_record
 * layout. Either inflate overload leads to bind, which looks up seven children by ViewIds in
 * order, including a header container, a live data text and a title bar. bind throws with the name
 * of the first missing child; otherwise it builds the holder around the root, cast to
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

import com.video.basic.view.TitleBar;

public final class LiveRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final TextView tvSelfDesc;

  @NonNull
  public final TextView tvVideoName;

  public LiveRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoHeader, @NonNull ImageView ivHeadImage,
      @NonNull TextView liveData, @NonNull RecyclerView rvRecyclerView,
      @NonNull TitleBar titleBar, @NonNull TextView tvSelfDesc, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.rvRecyclerView = rvRecyclerView;
    this.tvSelfDesc = tvSelfDesc;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the inflated root, which bind
    // requires, instead of the parent.
    View root = inflater.inflate(R.layout.live_activity_live_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRecordBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    // Because id changes just before each lookup, the exception names exactly the child that
    // failed. A layout lacking only tvVideoName fails at the last step, after the six earlier
    // lookups succeed.
    missingId: {
      id = "clVideoHeader";
      ConstraintLayout clVideoHeader = rootView.findViewById(ViewIds.clVideoHeader);
      if (clVideoHeader == null) {
        break missingId;
      }

      id = "ivHeadImage";
      ImageView ivHeadImage = rootView.findViewById(ViewIds.ivHeadImage);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = "liveData";
      TextView liveData = rootView.findViewById(ViewIds.liveData);
      if (liveData == null) {
        break missingId;
      }

      id = "rvRecyclerView";
      RecyclerView rvRecyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = "titleBar";
      TitleBar titleBar = rootView.findViewById(ViewIds.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = "tvSelfDesc";
      TextView tvSelfDesc = rootView.findViewById(ViewIds.tvSelfDesc);
      if (tvSelfDesc == null) {
        break missingId;
      }

      id = "tvVideoName";
      TextView tvVideoName = rootView.findViewById(ViewIds.tvVideoName);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached with all seven views non-null; the cast requires a ConstraintLayout root.
      return new LiveRecordBinding((ConstraintLayout) rootView, clVideoHeader, ivHeadImage,
          liveData, rvRecyclerView, titleBar, tvSelfDesc, tvVideoName);
    }
    // Only reachable through a break, so id is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
