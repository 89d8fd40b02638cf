package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_dialog_service}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class ServiceDialogBinding implements ViewBinding {
  /**
   * Root of the service dialog; bind requires a ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final ImageView close;

  public final ImageView qrCode;

  public final TextView saveToAlbum;

  /**
   * inGroup and inGroupGuide are accepted but not stored, so only close, qrCode and saveToAlbum
   * are exposed.
   */
  public ServiceDialogBinding(ConstraintLayout root, TextView inGroup,
      TextView inGroupGuide, ImageView close, ImageView qrCode,
      TextView saveToAlbum) {
    // The two group text views are checked for presence in bind and then discarded.
    this.root = root;
    this.close = close;
    this.qrCode = qrCode;
    this.saveToAlbum = saveToAlbum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link ServiceDialogBinding} by {@code layout/video_dialog_service.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link ServiceDialogBinding}.
   */
  public static ServiceDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the only attach step is the addView below.
    View view = inflater.inflate(R.layout.video_dialog_service, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_dialog_service.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link ServiceDialogBinding}.
   */
  public static ServiceDialogBinding bind(View root) {

    // Required even though dropped later; removing it from the layout makes bind throw.
    TextView inGroup = root.findViewById(ViewIds.inGroup);
    if (inGroup == null) {
      String missingId = "inGroup";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView inGroupGuide = root.findViewById(ViewIds.inGroupGuide);
    if (inGroupGuide == null) {
      String missingId = "inGroupGuide";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ivClose is shared with the flag and impower dialogs and must be an ImageView in each.
    ImageView close = root.findViewById(ViewIds.ivClose);
    if (close == null) {
      String missingId = "ivClose";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Bound from ivServiceQr; the field name qrCode does not match the id.
    ImageView qrCode = root.findViewById(ViewIds.ivServiceQr);
    if (qrCode == null) {
      String missingId = "ivServiceQr";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // tvSaveToAlbum is also used by VideoImpowerDialogBinding with the same TextView type.
    TextView saveToAlbum = root.findViewById(ViewIds.tvSaveToAlbum);
    if (saveToAlbum == null) {
      String missingId = "tvSaveToAlbum";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new ServiceDialogBinding((ConstraintLayout) root, inGroup, inGroupGuide, close, qrCode,
        saveToAlbum);
  }

}
