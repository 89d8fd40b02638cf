/*
 * Binds the video footer, a ConstraintLayout root that wraps one nested layout. bind finds the
 * nested view by layoutFlag, passes it to FlagBinding.bind, and stores that result. inflate
 * creates the footer from its layout resource and then runs the same bind.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

public final class VideoFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlagBinding flagLayout;

  public VideoFooterBinding(@NonNull ConstraintLayout rootView, @NonNull FlagBinding flagLayout) {
    this.rootView = rootView;
    this.flagLayout = flagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the footer's own root, which bind needs to cast.
    View root = inflater.inflate(R.layout.video_layout_video_footer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.layoutFlag;
      View layoutFlag = rootView.findViewById(id);
      if (layoutFlag == null) {
        missingId = "layoutFlag";
        break missingId;
      }
      // There is no catch here, so anything FlagBinding.bind throws passes straight out of this
      // method.
      FlagBinding flagBinding = FlagBinding.bind(layoutFlag);

      return new VideoFooterBinding((ConstraintLayout) rootView, flagBinding);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
