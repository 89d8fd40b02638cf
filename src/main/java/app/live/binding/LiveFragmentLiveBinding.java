/*
 * Holds typed references to the views of the live_fragment_live layout: a ConstraintLayout root
 * plus a content ConstraintLayout, a TitleBar, a TabLayout and a ViewPager2. Callers either call
 * inflate, which builds the tree and hands its root to bind, or call bind directly on a view
 * already inflated elsewhere. bind looks each child up by ID and builds the binding only when all
 * four are found; otherwise it throws.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.video.basic.view.TitleBar;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveFragmentLiveBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  public final TitleBar titleBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public LiveFragmentLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TitleBar titleBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater give the root layout params
    // suited to that parent; attaching is then done by hand. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.live_fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLiveBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: missingId is set to each ID's name before that lookup, so a break on a null
    // result carries the first absent view's name to the throw below. For example, if clContent
    // exists but title does not, the message ends in "title".
    missingId: {
      missingId = "clContent";
      ConstraintLayout contentLayout = rootView.findViewById(ViewIds.clContent);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar titleBar = rootView.findViewById(ViewIds.title);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tlTabLayout";
      TabLayout tabLayout = rootView.findViewById(ViewIds.tlTabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "vpViewPager";
      ViewPager2 viewPager = rootView.findViewById(ViewIds.vpViewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new LiveFragmentLiveBinding((ConstraintLayout) rootView, contentLayout, titleBar,
          tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
