/*
 * Binds a small layout with a text view and a background view under a ConstraintLayout root.
 * inflate creates the views and delegates to bind. bind looks up both children by ID, in order,
 * and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

public final class LayoutVipGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final View vOpenGuideBg;

  public LayoutVipGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOpenNow,
      @NonNull View vOpenGuideBg) {
    this.rootView = rootView;
    this.tvOpenNow = tvOpenNow;
    this.vOpenGuideBg = vOpenGuideBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true. In
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipGuideBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, carrying the name last
    // stored in missingId.
    missingId: {
      missingId = "tvOpenNow";
      TextView tvOpenNow = (TextView) rootView.findViewById(R.id.tvOpenNow);
      if (tvOpenNow == null) {
        break missingId;
      }

      missingId = "vOpenGuideBg";
      View vOpenGuideBg = rootView.findViewById(R.id.vOpenGuideBg);
      if (vOpenGuideBg == null) {
        break missingId;
      }

      return new LayoutVipGuideBinding((ConstraintLayout) rootView, tvOpenNow, vOpenGuideBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
