package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.video.video.view.DataOverviewView;
import com.video.video.view.RealTimeDataView;
import com.video.video.view.VideoDynamicInfoView;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_activity_mini_detail}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class VideoMiniDetailBinding implements ViewBinding {
  /**
   * All four fields are assigned from bind, which never passes null for them.
   */
  public final LinearLayout root;

  public final VideoDynamicInfoView videoInfo;

  public final DataOverviewView overview;

  public final RealTimeDataView realTimeData;

  public VideoMiniDetailBinding(LinearLayout root,
      VideoDynamicInfoView videoInfo, DataOverviewView overview,
      RealTimeDataView realTimeData) {
    this.root = root;
    this.videoInfo = videoInfo;
    this.overview = overview;
    this.realTimeData = realTimeData;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link VideoMiniDetailBinding} by {@code layout/video_activity_mini_detail.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @return
   *     The inflated {@link VideoMiniDetailBinding}.
   */
  public static VideoMiniDetailBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the view is returned detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link VideoMiniDetailBinding} by {@code layout/video_activity_mini_detail.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link VideoMiniDetailBinding}.
   */
  public static VideoMiniDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent false here regardless of the argument; the manual addView below does the
    // attaching.
    View view = inflater.inflate(R.layout.video_activity_mini_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_activity_mini_detail.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link VideoMiniDetailBinding}.
   */
  public static VideoMiniDetailBinding bind(View root) {

    // Each required view is checked in turn; the first absent one throws and later ones are not
    // searched.
    VideoDynamicInfoView videoInfo = root.findViewById(ViewIds.divVideoInfo);
    if (videoInfo == null) {
      String missingId = "divVideoInfo";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same id is looked up as a DataOverviewView here and as a DataOverviewView1 in
    // ShortVideoDetailBinding, so the type depends on which layout holds it.
    DataOverviewView overview = root.findViewById(ViewIds.dovVideoOverview);
    if (overview == null) {
      String missingId = "dovVideoOverview";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RealTimeDataView realTimeData = root.findViewById(ViewIds.dvRealTimeData);
    if (realTimeData == null) {
      String missingId = "dvRealTimeData";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new VideoMiniDetailBinding((LinearLayout) root, videoInfo, overview, realTimeData);
  }

}
