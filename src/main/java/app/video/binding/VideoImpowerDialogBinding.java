/*
 * Builds or wraps the dialog layout that shows a QR code with refresh, validity and save controls,
 * and returns typed references to its views. inflate creates the tree and passes it to bind. bind
 * looks up each required id in a fixed order and throws a NullPointerException naming the first
 * one that is absent, then casts the root and calls the constructor. All fields are final and set
 * only in the constructor.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_dialog_video_impower}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class VideoImpowerDialogBinding implements ViewBinding {
  /**
   * The object returned by getRoot, and the view bind cast from its argument.
   */
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group; changing its visibility applies to all views it references, so
   * callers can show or hide those views with one call.
   */
  public final Group group;

  public final ImageView close;

  public final ImageView refreshButton;

  public final ImageView qrCode;

  public final TextView title;

  public final TextView hasImPower;

  public final TextView validity;

  public final TextView saveToAlbum;

  /**
   * Arguments follow bind's lookup order; the group, buttons and text views must come from the
   * same inflated tree for the references to agree.
   */
  public VideoImpowerDialogBinding(ConstraintLayout root, Group group,
      TextView imPowerDesc, TextView imPowerGuide, ImageView close,
      ImageView refreshButton, ImageView qrCode, TextView title,
      TextView hasImPower, TextView validity, TextView saveToAlbum,
      View qrCodeCover) {
    this.root = root;
    this.group = group;
    this.close = close;
    this.refreshButton = refreshButton;
    this.qrCode = qrCode;
    this.title = title;
    this.hasImPower = hasImPower;
    this.validity = validity;
    this.saveToAlbum = saveToAlbum;
  }

  /**
   * Satisfies ViewBinding by returning the root assigned at construction.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link VideoImpowerDialogBinding} by {@code layout/video_dialog_video_impower.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link VideoImpowerDialogBinding}.
   */
  public static VideoImpowerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params for the root;
    // attaching happens below.
    View view = inflater.inflate(R.layout.video_dialog_video_impower, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_dialog_video_impower.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link VideoImpowerDialogBinding}.
   */
  public static VideoImpowerDialogBinding bind(View root) {

    // This is the first lookup, so if the group id is absent bind fails here and no other id is
    // checked.
    Group group = root.findViewById(ViewIds.gQRCodeRefreshGroup);
    if (group == null) {
      String missingId = "gQRCodeRefreshGroup";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView imPowerDesc = root.findViewById(ViewIds.imPowerDesc);
    if (imPowerDesc == null) {
      String missingId = "imPowerDesc";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView imPowerGuide = root.findViewById(ViewIds.imPowerGuide);
    if (imPowerGuide == null) {
      String missingId = "imPowerGuide";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView close = root.findViewById(ViewIds.ivClose);
    if (close == null) {
      String missingId = "ivClose";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView refreshButton = root.findViewById(ViewIds.ivQRCodeRefresh);
    if (refreshButton == null) {
      String missingId = "ivQRCodeRefresh";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView qrCode = root.findViewById(ViewIds.ivVideoQRCode);
    if (qrCode == null) {
      String missingId = "ivVideoQRCode";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A view with the id title must exist, and findViewById returns the first match in the tree it
    // searches.
    TextView title = root.findViewById(ViewIds.title);
    if (title == null) {
      String missingId = "title";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView hasImPower = root.findViewById(ViewIds.tvHasImPower);
    if (hasImPower == null) {
      String missingId = "tvHasImPower";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView validity = root.findViewById(ViewIds.tvQRCodeValidity);
    if (validity == null) {
      String missingId = "tvQRCodeValidity";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView saveToAlbum = root.findViewById(ViewIds.tvSaveToAlbum);
    if (saveToAlbum == null) {
      String missingId = "tvSaveToAlbum";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Although this view only goes to the constructor, its absence still aborts binding with
    // "Missing required view with ID: vQRCodeCover".
    View qrCodeCover = root.findViewById(ViewIds.vQRCodeCover);
    if (qrCodeCover == null) {
      String missingId = "vQRCodeCover";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after every id above has been found; the cast then requires the root to be a
    // ConstraintLayout, otherwise a ClassCastException is thrown.
    return new VideoImpowerDialogBinding((ConstraintLayout) root, group, imPowerDesc, imPowerGuide,
        close, refreshButton, qrCode, title, hasImPower, validity, saveToAlbum, qrCodeCover);
  }

}
