/*
 * Binds the video list header, a RelativeLayout root with two text views. Both inflate overloads
 * build the tree from the header layout resource and call bind. bind finds the add-video text and
 * then the video-and-flag text, and returns a binding only when both exist.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

public final class VideoHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addVideoText;

  @NonNull
  public final TextView myVideoAndFlagText;

  public VideoHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView addVideoText,
      @NonNull TextView myVideoAndFlagText) {
    this.rootView = rootView;
    this.addVideoText = addVideoText;
    this.myVideoAndFlagText = myVideoAndFlagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the header's own root as the return value for bind.
    View root = inflater.inflate(R.layout.video_layout_video_header, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.tvAddVideo;
      TextView addVideoText = rootView.findViewById(id);
      if (addVideoText == null) {
        missingId = "tvAddVideo";
        break missingId;
      }

      id = ViewIds.tvMyVideoAndFlag;
      TextView myVideoAndFlagText = rootView.findViewById(id);
      if (myVideoAndFlagText == null) {
        missingId = "tvMyVideoAndFlag";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both lookups succeed.
      return new VideoHeaderBinding((RelativeLayout) rootView, addVideoText, myVideoAndFlagText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
