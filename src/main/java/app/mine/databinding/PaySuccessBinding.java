/*
 * Binds the mine_activity_pay_success layout, keeping typed references to the root, one QR-code
 * ImageView and five TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves twenty children by ID in the order of the constructor's parameters and
 * throws at the first one that is absent. Fourteen of those children are required to exist but are
 * not kept, so only six remain reachable through the binding.
 */
package app.mine.databinding;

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
import app.res4.ResourceIds;

import com.video.basic.view.TitleBar;

public final class PaySuccessBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvHelperNow;

  @NonNull
  public final TextView tvLookBuyRecord;

  @NonNull
  public final TextView tvLookNow;

  @NonNull
  public final TextView tvPromptNow;

  @NonNull
  public final TextView tvSaveQRCode;

  /**
   * The constructor discards helperImage, helperText, morePrivilege, promptImage, promptText,
   * success, titleBar, trainImage, trainText and the five v...Bg background views; it keeps only
   * ivQRCode and the five tv... text views.
   */
  public PaySuccessBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ImageView helperImage,
                           @NonNull TextView helperText,
                           @NonNull ImageView ivQRCode,
                           @NonNull TextView morePrivilege,
                           @NonNull ImageView promptImage,
                           @NonNull TextView promptText,
                           @NonNull TextView success,
                           @NonNull TitleBar titleBar,
                           @NonNull ImageView trainImage,
                           @NonNull TextView trainText,
                           @NonNull TextView tvHelperNow,
                           @NonNull TextView tvLookBuyRecord,
                           @NonNull TextView tvLookNow,
                           @NonNull TextView tvPromptNow,
                           @NonNull TextView tvSaveQRCode,
                           @NonNull View vHelperBg,
                           @NonNull View vMorePrivilegeBg,
                           @NonNull View vPrivilegeBg,
                           @NonNull View vPromptBg,
                           @NonNull View vTrainBg) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.tvHelperNow = tvHelperNow;
    this.tvLookBuyRecord = tvLookBuyRecord;
    this.tvLookNow = tvLookNow;
    this.tvPromptNow = tvPromptNow;
    this.tvSaveQRCode = tvSaveQRCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. The addView call that follows attaches
    // the root, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessBinding bind(@NonNull View rootView) {
    // The name of each view is noted before its lookup, so the first missing one is reported.
    String missingId;
    missingId: {
      // The lookups run in constructor order, so the first absent view in that order is the one
      // named, even when later views are also absent.
      missingId = "helperImage";
      ImageView helperImage = rootView.findViewById(ResourceIds.helperImage);
      if (helperImage == null) {
        break missingId;
      }

      missingId = "helperText";
      TextView helperText = rootView.findViewById(ResourceIds.helperText);
      if (helperText == null) {
        break missingId;
      }

      missingId = "ivQRCode";
      // The generic result is cast to ImageView on assignment; a non-ImageView under this ID
      // throws ClassCastException rather than taking the break.
      ImageView ivQRCode = rootView.findViewById(ResourceIds.ivQRCode);
      if (ivQRCode == null) {
        break missingId;
      }

      missingId = "morePrivilege";
      TextView morePrivilege = rootView.findViewById(ResourceIds.morePrivilege);
      if (morePrivilege == null) {
        break missingId;
      }

      missingId = "promptImage";
      ImageView promptImage = rootView.findViewById(ResourceIds.promptImage);
      if (promptImage == null) {
        break missingId;
      }

      missingId = "promptText";
      TextView promptText = rootView.findViewById(ResourceIds.promptText);
      if (promptText == null) {
        break missingId;
      }

      missingId = "success";
      TextView success = rootView.findViewById(ResourceIds.success);
      if (success == null) {
        break missingId;
      }

      missingId = "title";
      // The title bar is found by ResourceIds.title and passed as the titleBar argument; a failure
      // here is reported as "title".
      TitleBar title = rootView.findViewById(ResourceIds.title);
      if (title == null) {
        break missingId;
      }

      missingId = "trainImage";
      ImageView trainImage = rootView.findViewById(ResourceIds.trainImage);
      if (trainImage == null) {
        break missingId;
      }

      missingId = "trainText";
      TextView trainText = rootView.findViewById(ResourceIds.trainText);
      if (trainText == null) {
        break missingId;
      }

      missingId = "tvHelperNow";
      TextView tvHelperNow = rootView.findViewById(ResourceIds.tvHelperNow);
      if (tvHelperNow == null) {
        break missingId;
      }

      missingId = "tvLookBuyRecord";
      TextView tvLookBuyRecord = rootView.findViewById(ResourceIds.tvLookBuyRecord);
      if (tvLookBuyRecord == null) {
        break missingId;
      }

      missingId = "tvLookNow";
      TextView tvLookNow = rootView.findViewById(ResourceIds.tvLookNow);
      if (tvLookNow == null) {
        break missingId;
      }

      missingId = "tvPromptNow";
      TextView tvPromptNow = rootView.findViewById(ResourceIds.tvPromptNow);
      if (tvPromptNow == null) {
        break missingId;
      }

      missingId = "tvSaveQRCode";
      TextView tvSaveQRCode = rootView.findViewById(ResourceIds.tvSaveQRCode);
      if (tvSaveQRCode == null) {
        break missingId;
      }

      missingId = "vHelperBg";
      View vHelperBg = rootView.findViewById(ResourceIds.vHelperBg);
      if (vHelperBg == null) {
        break missingId;
      }

      missingId = "vMorePrivilegeBg";
      View vMorePrivilegeBg = rootView.findViewById(ResourceIds.vMorePrivilegeBg);
      if (vMorePrivilegeBg == null) {
        break missingId;
      }

      missingId = "vPrivilegeBg";
      View vPrivilegeBg = rootView.findViewById(ResourceIds.vPrivilegeBg);
      if (vPrivilegeBg == null) {
        break missingId;
      }

      missingId = "vPromptBg";
      View vPromptBg = rootView.findViewById(ResourceIds.vPromptBg);
      if (vPromptBg == null) {
        break missingId;
      }

      missingId = "vTrainBg";
      View vTrainBg = rootView.findViewById(ResourceIds.vTrainBg);
      if (vTrainBg == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast then requires the layout's root to be
      // a ConstraintLayout.
      return new PaySuccessBinding((ConstraintLayout) rootView, helperImage, helperText, ivQRCode,
          morePrivilege, promptImage, promptText, success, title, trainImage, trainText,
          tvHelperNow, tvLookBuyRecord, tvLookNow, tvPromptNow, tvSaveQRCode, vHelperBg,
          vMorePrivilegeBg, vPrivilegeBg, vPromptBg, vTrainBg);
    }
    // For example, if vPromptBg is absent, the lookup of vTrainBg never runs and the message ends
    // with "vPromptBg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
