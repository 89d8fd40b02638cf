/*
 * Builds or wraps the add-flag dialog's view tree and exposes typed references to its controls.
 * Both entry points end in bind, which resolves every required id under the given root, fails on
 * the first id it cannot find, and hands the views to the constructor. The fields are final and
 * assigned once, so each binding instance belongs to exactly one inflated tree and is never
 * re-pointed.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_dialog_add_flag}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class AddFlagDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind obtains it by casting the view it was given, so it is the
   * same object the dialog shows.
   */
  public final ConstraintLayout root;

  public final EditText numberInput;

  public final ImageView close;

  public final TextView doneTodayFlag;

  public final TextView numberFirst;

  public final TextView numberForth;

  public final TextView numberSecond;

  public final TextView numberThird;

  public final TextView videoName;

  public final TextView videoStateTip;

  /**
   * Takes every view that bind resolved, in bind's order; a caller constructing this directly must
   * pass views from one tree, as nothing here checks that they belong together.
   */
  public AddFlagDialogBinding(ConstraintLayout root, EditText numberInput,
      TextView sure, ImageView close, TextView smallFlag,
      TextView title, TextView doneTodayFlag, TextView flagDesc,
      TextView numberFirst, TextView numberForth, TextView numberSecond,
      TextView numberThird, TextView videoName, TextView videoStateTip,
      TextView videoUnit) {
    this.root = root;
    this.numberInput = numberInput;
    this.close = close;
    this.doneTodayFlag = doneTodayFlag;
    this.numberFirst = numberFirst;
    this.numberForth = numberForth;
    this.numberSecond = numberSecond;
    this.numberThird = numberThird;
    this.videoName = videoName;
    this.videoStateTip = videoStateTip;
  }

  /**
   * Returns the root assigned at construction, satisfying ViewBinding so generic code can attach
   * the dialog content.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link AddFlagDialogBinding} by {@code layout/video_dialog_add_flag.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link AddFlagDialogBinding}.
   */
  public static AddFlagDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent without attaching it yet.
    View view = inflater.inflate(R.layout.video_dialog_add_flag, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(view);
    }
    // The same lookup path serves freshly inflated views and views the caller already owns.
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_dialog_add_flag.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link AddFlagDialogBinding}.
   */
  public static AddFlagDialogBinding bind(View root) {

    // findViewById searches the root and its descendants; checks run top to bottom, so with
    // several ids absent only the first one is reported.
    EditText numberInput = root.findViewById(ViewIds.etFansAddNum);
    if (numberInput == null) {
      String missingId = "etFansAddNum";
      // For example, if etFansAddNum is missing, this throws before any other lookup, with the
      // message "Missing required view with ID: etFansAddNum".
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sure = root.findViewById(ViewIds.fansAdd);
    if (sure == null) {
      String missingId = "fansAdd";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView close = root.findViewById(ViewIds.ivClose);
    if (close == null) {
      String missingId = "ivClose";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView smallFlag = root.findViewById(ViewIds.smallFlag);
    if (smallFlag == null) {
      String missingId = "smallFlag";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView title = root.findViewById(ViewIds.title);
    if (title == null) {
      String missingId = "title";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView doneTodayFlag = root.findViewById(ViewIds.tvDoneTodayFlag);
    if (doneTodayFlag == null) {
      String missingId = "tvDoneTodayFlag";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView flagDesc = root.findViewById(ViewIds.tvFlagDesc);
    if (flagDesc == null) {
      String missingId = "tvFlagDesc";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView numberFirst = root.findViewById(ViewIds.tvNumberFirst);
    if (numberFirst == null) {
      String missingId = "tvNumberFirst";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView numberForth = root.findViewById(ViewIds.tvNumberForth);
    if (numberForth == null) {
      String missingId = "tvNumberForth";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView numberSecond = root.findViewById(ViewIds.tvNumberSecond);
    if (numberSecond == null) {
      String missingId = "tvNumberSecond";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView numberThird = root.findViewById(ViewIds.tvNumberThird);
    if (numberThird == null) {
      String missingId = "tvNumberThird";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView videoName = root.findViewById(ViewIds.tvVideoName);
    if (videoName == null) {
      String missingId = "tvVideoName";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView videoStateTip = root.findViewById(ViewIds.tvVideoStateTip);
    if (videoStateTip == null) {
      String missingId = "tvVideoStateTip";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The lookup uses the id named video, and the error message names that id, not the local
    // variable.
    TextView videoUnit = root.findViewById(ViewIds.video);
    if (videoUnit == null) {
      String missingId = "video";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException here, after all id checks have passed.
    return new AddFlagDialogBinding((ConstraintLayout) root, numberInput, sure, close, smallFlag,
        title, doneTodayFlag, flagDesc, numberFirst, numberForth, numberSecond, numberThird,
        videoName, videoStateTip, videoUnit);
  }

}
