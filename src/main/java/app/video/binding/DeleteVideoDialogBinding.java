package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_dialog_delete_video}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class DeleteVideoDialogBinding implements ViewBinding {
  /**
   * Root of the delete dialog; bind requires a ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final TextView cancel;

  public final TextView sure;

  /**
   * desc and title are accepted but not stored; only cancel and sure are exposed.
   */
  public DeleteVideoDialogBinding(ConstraintLayout root, TextView cancel,
      TextView desc, TextView sure, TextView title) {
    // Of four views, only the two buttons remain reachable after binding.
    this.root = root;
    this.cancel = cancel;
    this.sure = sure;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link DeleteVideoDialogBinding} by {@code layout/video_dialog_delete_video.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link DeleteVideoDialogBinding}.
   */
  public static DeleteVideoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only through addView when asked.
    View view = inflater.inflate(R.layout.video_dialog_delete_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_dialog_delete_video.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link DeleteVideoDialogBinding}.
   */
  public static DeleteVideoDialogBinding bind(View root) {

    // tvCancel and tvSure are also used by VideoPickDialogBinding with the same TextView type.
    TextView cancel = root.findViewById(ViewIds.tvCancel);
    if (cancel == null) {
      String missingId = "tvCancel";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Required even though not stored, so the layout must still contain this view.
    TextView desc = root.findViewById(ViewIds.tvDesc);
    if (desc == null) {
      String missingId = "tvDesc";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView sure = root.findViewById(ViewIds.tvSure);
    if (sure == null) {
      String missingId = "tvSure";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Uses tvTitle, unlike the other dialogs that bind ViewIds.title.
    TextView title = root.findViewById(ViewIds.tvTitle);
    if (title == null) {
      String missingId = "tvTitle";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new DeleteVideoDialogBinding((ConstraintLayout) root, cancel, desc, sure, title);
  }

}
