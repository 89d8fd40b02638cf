/*
 * Binds one video list item, a ConstraintLayout with three images, five MultiLineTextView counters
 * and three text views. inflate builds the item and calls bind, which checks all eleven children
 * in order and throws a NullPointerException naming the first one absent. The instance itself
 * holds only the root, which is returned by getRoot.
 */
package app.video.binding;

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
import app.common.res.ViewIds;

import com.video.basic.view.MultiLineTextView;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The eleven child parameters follow the lookup order in bind. Several share a type, so
   * positional mistakes in a direct call compile without error.
   */
  public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivDeleteVideo, @NonNull ImageView ivVideoHeader,
      @NonNull MultiLineTextView mtvFansNumber, @NonNull MultiLineTextView mtvLikeNumber,
      @NonNull MultiLineTextView mtvPlayTime, @NonNull MultiLineTextView mtvRemarkNumber,
      @NonNull MultiLineTextView mtvShareNumber, @NonNull TextView tvBackOnline,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoState) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item's own root as the return value, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.video_layout_item_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.ivCover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        missingId = "ivCover";
        break missingId;
      }

      id = ViewIds.ivDeleteVideo;
      ImageView ivDeleteVideo = rootView.findViewById(id);
      if (ivDeleteVideo == null) {
        missingId = "ivDeleteVideo";
        break missingId;
      }

      // ivVideoHeader is the same ViewIds constant used by VideoDetailItemBinding. Each lookup is
      // limited to its own root's subtree, so the two items do not interfere.
      id = ViewIds.ivVideoHeader;
      ImageView ivVideoHeader = rootView.findViewById(id);
      if (ivVideoHeader == null) {
        missingId = "ivVideoHeader";
        break missingId;
      }

      id = ViewIds.mtvFansNumber;
      MultiLineTextView mtvFansNumber = rootView.findViewById(id);
      if (mtvFansNumber == null) {
        missingId = "mtvFansNumber";
        break missingId;
      }

      id = ViewIds.mtvLikeNumber;
      MultiLineTextView mtvLikeNumber = rootView.findViewById(id);
      if (mtvLikeNumber == null) {
        missingId = "mtvLikeNumber";
        break missingId;
      }

      id = ViewIds.mtvPlayTime;
      MultiLineTextView mtvPlayTime = rootView.findViewById(id);
      if (mtvPlayTime == null) {
        missingId = "mtvPlayTime";
        break missingId;
      }

      id = ViewIds.mtvRemarkNumber;
      MultiLineTextView mtvRemarkNumber = rootView.findViewById(id);
      if (mtvRemarkNumber == null) {
        missingId = "mtvRemarkNumber";
        break missingId;
      }

      id = ViewIds.mtvShareNumber;
      MultiLineTextView mtvShareNumber = rootView.findViewById(id);
      if (mtvShareNumber == null) {
        missingId = "mtvShareNumber";
        break missingId;
      }

      // The three text views are checked last. A layout missing only one of them still passes
      // every earlier check before throwing here.
      id = ViewIds.tvBackOnline;
      TextView tvBackOnline = rootView.findViewById(id);
      if (tvBackOnline == null) {
        missingId = "tvBackOnline";
        break missingId;
      }

      id = ViewIds.tvVideoName;
      TextView tvVideoName = rootView.findViewById(id);
      if (tvVideoName == null) {
        missingId = "tvVideoName";
        break missingId;
      }

      id = ViewIds.tvVideoState;
      TextView tvVideoState = rootView.findViewById(id);
      if (tvVideoState == null) {
        missingId = "tvVideoState";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new VideoItemBinding((ConstraintLayout) rootView, ivCover, ivDeleteVideo,
          ivVideoHeader, mtvFansNumber, mtvLikeNumber, mtvPlayTime, mtvRemarkNumber,
          mtvShareNumber, tvBackOnline, tvVideoName, tvVideoState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
