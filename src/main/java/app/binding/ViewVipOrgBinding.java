/*
 * Binds a layout with an icon, a content text and an open-VIP text under a ConstraintLayout root.
 * inflate builds the views from the layout resource and calls bind. bind requires all three
 * children to exist before constructing the binding, and throws with the first missing ID
 * otherwise.
 */
package app.binding;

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

public final class ViewVipOrgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenVIP;

  public ViewVipOrgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNotify,
      @NonNull TextView tvContent, @NonNull TextView tvOpenVIP) {
    this.rootView = rootView;
    this.tvOpenVIP = tvOpenVIP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView call. Passing false lets the inflater still use
    // parent's layout parameters.
    View root = inflater.inflate(R.layout.view_vip_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipOrgBinding bind(@NonNull View rootView) {
    String missingId;
    // Every ID is checked in order even though the binding exposes only tvOpenVIP. The throw names
    // whichever lookup failed first, for example ivNotify when the icon is absent.
    missingId: {
      missingId = "ivNotify";
      ImageView ivNotify = (ImageView) rootView.findViewById(R.id.ivNotify);
      if (ivNotify == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = (TextView) rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvOpenVIP";
      TextView tvOpenVIP = (TextView) rootView.findViewById(R.id.tvOpenVIP);
      if (tvOpenVIP == null) {
        break missingId;
      }

      return new ViewVipOrgBinding((ConstraintLayout) rootView, ivNotify, tvContent, tvOpenVIP);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
