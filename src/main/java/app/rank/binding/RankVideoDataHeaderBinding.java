/*
 * Binds the video-data header of the rank screens: inflate builds the tree, and bind finds a date
 * view, a pie chart, text labels and background views by ID. bind needs every one of the seven
 * lookups to succeed before the constructor runs. The constructor keeps the root, date view, chart
 * and two labels as fields. If a lookup fails, binding stops with a NullPointerException naming
 * the first absent ID.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.basic.view.MasterDetailDateView;
import com.video.basic.view.chart.MarsPieChart;

import com.video.mars.R;
import app.resource.ViewIds;

public final class RankVideoDataHeaderBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final MasterDetailDateView dateView;

  public final MarsPieChart chart;

  public final TextView dynamicListCondition;

  public final TextView like10w;

  /**
   * The publicTime label, vDynamicListBg and vPublicTimeBg are not kept.
   */
  public RankVideoDataHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MasterDetailDateView ddvVideoData, @NonNull MarsPieChart mpcPubTimePicChart,
      @NonNull TextView publicTime, @NonNull TextView tvDynamicListCondition,
      @NonNull TextView tvLike10w, @NonNull View vDynamicListBg, @NonNull View vPublicTimeBg) {
    this.root = rootView;
    this.dateView = ddvVideoData;
    this.chart = mpcPubTimePicChart;
    this.dynamicListCondition = tvDynamicListCondition;
    this.like10w = tvLike10w;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankVideoDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag leave the root unattached and without parent-generated layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankVideoDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the header root itself, which bind casts and checks.
    View root = inflater.inflate(R.layout.rank_header_master_detail_video_data, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankVideoDataHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order ddvVideoData, mpcPubTimePicChart, publicTime, tvDynamicListCondition, tvLike10w,
    // vDynamicListBg, vPublicTimeBg decides which ID the exception reports when several are
    // absent. Only the earliest one is named.
    missingId: {
      id = ViewIds.ddvVideoData;
      missingId = "ddvVideoData";
      MasterDetailDateView ddvVideoData = rootView.findViewById(id);
      if (ddvVideoData == null) {
        break missingId;
      }

      id = ViewIds.mpcPubTimePicChart;
      missingId = "mpcPubTimePicChart";
      MarsPieChart mpcPubTimePicChart = rootView.findViewById(id);
      if (mpcPubTimePicChart == null) {
        break missingId;
      }

      id = ViewIds.publicTime;
      missingId = "publicTime";
      TextView publicTime = rootView.findViewById(id);
      if (publicTime == null) {
        break missingId;
      }

      id = ViewIds.tvDynamicListCondition;
      missingId = "tvDynamicListCondition";
      TextView tvDynamicListCondition = rootView.findViewById(id);
      if (tvDynamicListCondition == null) {
        break missingId;
      }

      id = ViewIds.tvLike10w;
      missingId = "tvLike10w";
      TextView tvLike10w = rootView.findViewById(id);
      if (tvLike10w == null) {
        break missingId;
      }

      id = ViewIds.vDynamicListBg;
      missingId = "vDynamicListBg";
      View vDynamicListBg = rootView.findViewById(id);
      if (vDynamicListBg == null) {
        break missingId;
      }

      id = ViewIds.vPublicTimeBg;
      missingId = "vPublicTimeBg";
      View vPublicTimeBg = rootView.findViewById(id);
      if (vPublicTimeBg == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new RankVideoDataHeaderBinding((ConstraintLayout) rootView, ddvVideoData,
          mpcPubTimePicChart, publicTime, tvDynamicListCondition, tvLike10w, vDynamicListBg,
          vPublicTimeBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
