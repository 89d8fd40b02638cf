/*
 * Binds a reward data header layout with a ConstraintLayout root. inflate creates the tree from
 * live_reward_data_header and passes it to bind, which requires the giveGiftPeo and tvHotValue ids
 * and exposes only the hot value text.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveRewardDataHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hotValue;

  /**
   * Stores tvHotValue as hotValue. giveGiftPeo is accepted but not kept.
   */
  public LiveRewardDataHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView giveGiftPeo, @NonNull TextView tvHotValue) {
    this.rootView = rootView;
    hotValue = tvHotValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRewardDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides whether addView runs after inflating, and it needs a non-null parent
   * when true. The inflater itself never attaches.
   */
  @NonNull
  public static LiveRewardDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_reward_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * giveGiftPeo is checked first, so a layout missing both ids reports "Missing required view with
   * ID: giveGiftPeo".
   */
  @NonNull
  public static LiveRewardDataHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Left with the id name of the first view that is missing.
    missingId: {
      TextView giveGiftPeo = rootView.findViewById(ViewIds.giveGiftPeo);
      if (giveGiftPeo == null) {
        missingId = "giveGiftPeo";
        break missingId;
      }
      TextView tvHotValue = rootView.findViewById(ViewIds.tvHotValue);
      if (tvHotValue == null) {
        missingId = "tvHotValue";
        break missingId;
      }
      // Reached only when both lookups succeeded. The root must be a ConstraintLayout for the
      // cast.
      return new LiveRewardDataHeaderBinding((ConstraintLayout) rootView, giveGiftPeo, tvHotValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
