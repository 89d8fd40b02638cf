package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_dialog_video_pick}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class VideoPickDialogBinding implements ViewBinding {
  /**
   * Root of the picker dialog; bind requires a ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final TextView cancel;

  public final TextView sure;

  /**
   * WheelView from the gzuliyujiang wheelview library, bound from wvVideoPick.
   */
  public final WheelView pickerView;

  /**
   * line is accepted but not stored; only cancel, sure and pickerView are exposed.
   */
  public VideoPickDialogBinding(ConstraintLayout root, View line,
      TextView cancel, TextView sure, WheelView pickerView) {
    this.root = root;
    this.cancel = cancel;
    this.sure = sure;
    this.pickerView = pickerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link VideoPickDialogBinding} by {@code layout/video_dialog_video_pick.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link VideoPickDialogBinding}.
   */
  public static VideoPickDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached; addView below is the only attach step.
    View view = inflater.inflate(R.layout.video_dialog_video_pick, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_dialog_video_pick.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link VideoPickDialogBinding}.
   */
  public static VideoPickDialogBinding bind(View root) {

    // The divider is required by bind though the constructor discards it.
    View line = root.findViewById(ViewIds.line);
    if (line == null) {
      String missingId = "line";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView cancel = root.findViewById(ViewIds.tvCancel);
    if (cancel == null) {
      String missingId = "tvCancel";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sure = root.findViewById(ViewIds.tvSure);
    if (sure == null) {
      String missingId = "tvSure";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    WheelView pickerView = root.findViewById(ViewIds.wvVideoPick);
    if (pickerView == null) {
      String missingId = "wvVideoPick";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new VideoPickDialogBinding((ConstraintLayout) root, line, cancel, sure, pickerView);
  }

}
