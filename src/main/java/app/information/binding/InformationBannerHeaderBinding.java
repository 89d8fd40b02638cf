/*
 * Wraps the information_banner_header layout: the static inflate methods build the view tree, and
 * bind looks up its child views by ID and packs the ones kept as fields into an immutable holder.
 * inflate always hands its result to bind, so both entry points apply the same checks and throw
 * NullPointerException naming the first absent view. getRoot returns the top ConstraintLayout that
 * callers add to the screen.
 */
package app.information.binding;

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

public final class InformationBannerHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBroadContainer;

  @NonNull
  public final ImageView informationTopBanner;

  @NonNull
  public final TextView mainBroadTextView;

  public InformationBannerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBroadContainer, @NonNull TextView dianBaoTextView,
      @NonNull ImageView informationTopBanner, @NonNull TextView mainBroadTextView,
      @NonNull View vertMiddleLine) {
    this.rootView = rootView;
    this.clBroadContainer = clBroadContainer;
    this.informationTopBanner = informationTopBanner;
    this.mainBroadTextView = mainBroadTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false lets the parent supply layout params
    // while the view stays detached, and the returned view is the layout's own root, which bind
    // needs for its cast. Attaching is done by hand below, so passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.information_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationBannerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // Each lookup records its name before searching, so a break leaves missingId naming the view
    // that failed. If both informationTopBanner and vertMiddleLine are absent, the message names
    // informationTopBanner because it is checked first.
    missingId: {
      missingId = "clBroadContainer";
      ConstraintLayout clBroadContainer = rootView.findViewById(R.id.clBroadContainer);
      if (clBroadContainer == null) {
        break missingId;
      }

      missingId = "dianBaoTextview";
      TextView dianBaoTextView = rootView.findViewById(R.id.dian_bao_textview);
      if (dianBaoTextView == null) {
        break missingId;
      }

      missingId = "informationTopBanner";
      ImageView informationTopBanner = rootView.findViewById(R.id.information_top_banner);
      if (informationTopBanner == null) {
        break missingId;
      }

      missingId = "mainBroadTextView";
      TextView mainBroadTextView = rootView.findViewById(R.id.main_broad_textView);
      if (mainBroadTextView == null) {
        break missingId;
      }

      missingId = "vertMiddleLine";
      View vertMiddleLine = rootView.findViewById(R.id.vert_middle_line);
      if (vertMiddleLine == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast assumes the inflated root is a
      // ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new InformationBannerHeaderBinding((ConstraintLayout) rootView, clBroadContainer,
          dianBaoTextView, informationTopBanner, mainBroadTextView, vertMiddleLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
