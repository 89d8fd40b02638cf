package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.basic.view.MultiMultiLineTextView;
import com.video.basic.view.TitleBar;
import com.video.video.view.overview.DataOverviewView1;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_activity_short_video_detail}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class ShortVideoDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a LinearLayout.
   */
  public final LinearLayout root;

  public final ConstraintLayout contentContainer;

  public final DataOverviewView1 overview;

  public final ImageView videoPic;

  public final MultiMultiLineTextView multiText;

  public final TitleBar titleBar;

  public final TextView publicTime;

  public final TextView toPersonalMain;

  public final TextView videoLinkDesc;

  public final TextView videoTitle;

  /**
   * topBg is taken only to keep the argument list in step with bind; it is not stored, so the
   * background view is not reachable from this binding.
   */
  public ShortVideoDetailBinding(LinearLayout root,
      ConstraintLayout contentContainer, DataOverviewView1 overview,
      ImageView videoPic, MultiMultiLineTextView multiText,
      TitleBar titleBar, TextView publicTime, TextView toPersonalMain,
      TextView videoLinkDesc, TextView videoTitle, View topBg) {
    // Only ten of the eleven arguments are kept; topBg is discarded.
    this.root = root;
    this.contentContainer = contentContainer;
    this.overview = overview;
    this.videoPic = videoPic;
    this.multiText = multiText;
    this.titleBar = titleBar;
    this.publicTime = publicTime;
    this.toPersonalMain = toPersonalMain;
    this.videoLinkDesc = videoLinkDesc;
    this.videoTitle = videoTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link ShortVideoDetailBinding} by {@code layout/video_activity_short_video_detail.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @return
   *     The inflated {@link ShortVideoDetailBinding}.
   */
  public static ShortVideoDetailBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and returns the view unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ShortVideoDetailBinding} by {@code layout/video_activity_short_video_detail.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link ShortVideoDetailBinding}.
   */
  public static ShortVideoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so addView below is the only attach step and the
    // view is never added twice.
    View view = inflater.inflate(R.layout.video_activity_short_video_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_activity_short_video_detail.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link ShortVideoDetailBinding}.
   */
  public static ShortVideoDetailBinding bind(View root) {

    // Order of lookups decides which missing id is reported first when several are absent.
    ConstraintLayout contentContainer = root.findViewById(ViewIds.clContentContainer);
    if (contentContainer == null) {
      String missingId = "clContentContainer";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Looked up by the same id used in VideoMiniDetailBinding but typed as DataOverviewView1;
    // findViewById casts to the declared type, so a mismatch throws ClassCastException.
    DataOverviewView1 overview = root.findViewById(ViewIds.dovVideoOverview);
    if (overview == null) {
      String missingId = "dovVideoOverview";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView videoPic = root.findViewById(ViewIds.ivVideoPic);
    if (videoPic == null) {
      String missingId = "ivVideoPic";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MultiMultiLineTextView multiText = root.findViewById(ViewIds.mmtvMultiText);
    if (multiText == null) {
      String missingId = "mmtvMultiText";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ViewIds.title is shared with AddFlagDialogBinding and VideoImpowerDialogBinding, where it is
    // typed as TextView; here it must be a TitleBar.
    TitleBar titleBar = root.findViewById(ViewIds.title);
    if (titleBar == null) {
      String missingId = "title";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView publicTime = root.findViewById(ViewIds.tvPublicTime);
    if (publicTime == null) {
      String missingId = "tvPublicTime";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView toPersonalMain = root.findViewById(ViewIds.tvToPersonalMain);
    if (toPersonalMain == null) {
      String missingId = "tvToPersonalMain";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView videoLinkDesc = root.findViewById(ViewIds.tvVideoLinkDesc);
    if (videoLinkDesc == null) {
      String missingId = "tvVideoLinkDesc";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView videoTitle = root.findViewById(ViewIds.tvVideoTitle);
    if (videoTitle == null) {
      String missingId = "tvVideoTitle";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Checked as required even though the constructor discards it, so removing this view from the
    // layout still makes bind throw.
    View topBg = root.findViewById(ViewIds.vTopBg);
    if (topBg == null) {
      String missingId = "vTopBg";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
    return new ShortVideoDetailBinding((LinearLayout) root, contentContainer, overview, videoPic,
        multiText, titleBar, publicTime, toPersonalMain, videoLinkDesc, videoTitle, topBg);
  }

}
