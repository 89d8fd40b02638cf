/*
 * Binds the video detail header, a LinearLayout root whose children include a nested attention
 * layout. bind first finds that nested view and binds it through AttentionBinding.bind, then finds
 * the overview, real-time data, text and info views in order. Any absent id ends the method with a
 * NullPointerException. The resulting binding exposes both the nested binding and the custom views
 * directly.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

import com.video.video.view.DataOverviewView;
import com.video.video.view.DetailVideoInfoView;
import com.video.video.view.RealTimeDataView;

public final class VideoDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AttentionBinding attentionLayout;

  @NonNull
  public final DataOverviewView dataOverview;

  @NonNull
  public final RealTimeDataView realTimeData;

  @NonNull
  public final TextView tvVideoData;

  @NonNull
  public final DetailVideoInfoView videoInfoView;

  public VideoDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AttentionBinding attentionLayout, @NonNull DataOverviewView dataOverview,
      @NonNull RealTimeDataView realTimeData, @NonNull TextView tvVideoData,
      @NonNull DetailVideoInfoView videoInfoView) {
    this.rootView = rootView;
    this.attentionLayout = attentionLayout;
    this.dataOverview = dataOverview;
    this.realTimeData = realTimeData;
    this.tvVideoData = tvVideoData;
    this.videoInfoView = videoInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, so bind
    // searches and casts the header layout and not the parent.
    View root = inflater.inflate(R.layout.video_layout_video_detail_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.attentionLayout;
      View attentionLayout = rootView.findViewById(id);
      if (attentionLayout == null) {
        missingId = "attentionLayout";
        break missingId;
      }
      // The nested layout is bound immediately, before the remaining lookups. A missing
      // tvGrowthCheats or tvMarsAttention inside it therefore throws from AttentionBinding.bind
      // with that inner name, and the later views here are never checked. The included view must
      // also be a LinearLayout for that bind's cast.
      AttentionBinding attentionBinding = AttentionBinding.bind(attentionLayout);

      id = ViewIds.dovFansOverview;
      // The id name dovFansOverview differs from the field dataOverview, and error messages use
      // the id name.
      DataOverviewView dataOverview = rootView.findViewById(id);
      if (dataOverview == null) {
        missingId = "dovFansOverview";
        break missingId;
      }

      id = ViewIds.dvRealTimeData;
      RealTimeDataView realTimeData = rootView.findViewById(id);
      if (realTimeData == null) {
        missingId = "dvRealTimeData";
        break missingId;
      }

      id = ViewIds.tvVideoData;
      TextView tvVideoData = rootView.findViewById(id);
      if (tvVideoData == null) {
        missingId = "tvVideoData";
        break missingId;
      }

      id = ViewIds.vivVideoInfoView;
      DetailVideoInfoView videoInfoView = rootView.findViewById(id);
      if (videoInfoView == null) {
        missingId = "vivVideoInfoView";
        break missingId;
      }

      // The header root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoDetailHeaderBinding((LinearLayout) rootView, attentionBinding, dataOverview,
          realTimeData, tvVideoData, videoInfoView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
