/*
 * Binds the rank main fragment layout, which holds a title bar, a tab layout and a ViewPager2
 * inside a content ConstraintLayout under the root. inflate builds the tree and bind resolves each
 * child by ID. bind constructs the holder only once all four children are found, otherwise it
 * throws with the first missing ID. The one-argument inflate suits callers that attach the root
 * themselves, such as a fragment returning it from its view-creation step.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.video.basic.view.TitleBar;

import com.video.mars.R;
import app.resource.ViewIds;

public final class RankMainBinding implements ViewBinding {

  public final ConstraintLayout root;

  /**
   * A ConstraintLayout nested inside root, distinct from root.
   */
  public final ConstraintLayout contentLayout;

  public final TabLayout tabLayout;

  public final TitleBar titleBar;

  public final ViewPager2 viewPager;

  public RankMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull TabLayout tabLayoutRankMain, @NonNull TitleBar titleBar,
      @NonNull ViewPager2 vpRankMain) {
    this.root = rootView;
    this.contentLayout = clContent;
    this.tabLayout = tabLayoutRankMain;
    this.titleBar = titleBar;
    this.viewPager = vpRankMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false. The root therefore gets no layout params from a
    // container here and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than the parent, so bind
    // always sees the right view.
    View root = inflater.inflate(R.layout.rank_fragment_rank_main, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run clContent, tabLayoutRankMain, titleBar, vpRankMain. If both titleBar and
    // vpRankMain are absent, the exception names titleBar.
    missingId: {
      id = ViewIds.clContent;
      missingId = "clContent";
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = ViewIds.tabLayoutRankMain;
      missingId = "tabLayoutRankMain";
      TabLayout tabLayoutRankMain = rootView.findViewById(id);
      if (tabLayoutRankMain == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.vpRankMain;
      missingId = "vpRankMain";
      ViewPager2 vpRankMain = rootView.findViewById(id);
      if (vpRankMain == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new RankMainBinding((ConstraintLayout) rootView, clContent, tabLayoutRankMain,
          titleBar, vpRankMain);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
