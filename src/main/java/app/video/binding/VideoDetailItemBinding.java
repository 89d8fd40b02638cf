/*
 * Binds one video detail list item: a ConstraintLayout holding a nested data-numbers layout, a
 * header image and three text views. bind finds the nested layout first and binds it through
 * DataNumbersBinding.bind, then finds the remaining children in order. The first absent id ends
 * the method with a NullPointerException naming it.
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

public final class VideoDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DataNumbersBinding dataNumbers;

  @NonNull
  public final ImageView ivVideoHeader;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final TextView tvVideoLinkDesc;

  @NonNull
  public final TextView tvVideoTitle;

  public VideoDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DataNumbersBinding dataNumbers, @NonNull ImageView ivVideoHeader,
      @NonNull TextView releaseTime, @NonNull TextView tvVideoLinkDesc,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.dataNumbers = dataNumbers;
    this.ivVideoHeader = ivVideoHeader;
    this.releaseTime = releaseTime;
    this.tvVideoLinkDesc = tvVideoLinkDesc;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item's own root as the return value, and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.video_layout_item_video_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.dataLayout;
      View dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        missingId = "dataLayout";
        break missingId;
      }
      // The nested binding runs before the later lookups, so a missing view inside it throws from
      // DataNumbersBinding.bind with names such as mtvFiveNumber. The data layout must be a
      // ConstraintLayout for that bind's cast.
      DataNumbersBinding dataNumbers = DataNumbersBinding.bind(dataLayout);

      id = ViewIds.ivVideoHeader;
      ImageView ivVideoHeader = rootView.findViewById(id);
      if (ivVideoHeader == null) {
        missingId = "ivVideoHeader";
        break missingId;
      }

      // The field is releaseTime while the id and reported name are tvReleaseTime.
      id = ViewIds.tvReleaseTime;
      TextView releaseTime = rootView.findViewById(id);
      if (releaseTime == null) {
        missingId = "tvReleaseTime";
        break missingId;
      }

      id = ViewIds.tvVideoLinkDesc;
      TextView tvVideoLinkDesc = rootView.findViewById(id);
      if (tvVideoLinkDesc == null) {
        missingId = "tvVideoLinkDesc";
        break missingId;
      }

      id = ViewIds.tvVideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        missingId = "tvVideoTitle";
        break missingId;
      }

      // The item root must be a ConstraintLayout, or this cast throws.
      return new VideoDetailItemBinding((ConstraintLayout) rootView, dataNumbers, ivVideoHeader,
          releaseTime, tvVideoLinkDesc, tvVideoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
