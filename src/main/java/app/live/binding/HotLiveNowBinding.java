/*
 * Binds the views of live_fragment_hot_live_now to final fields of one holder: a condition view, a
 * recycler view, a refresh layout and a VIP guide view. inflate takes a parent and an attach flag,
 * then passes the inflated root to bind. bind resolves all four children by ViewIds and fails fast
 * with the name of the first one it cannot find.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

import com.torsavio.module_live.view.HotLiveNowConditionView;
import com.video.basic.view.OpenVipGuideView;

public final class HotLiveNowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HotLiveNowConditionView cvConditionView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final OpenVipGuideView vgvVipGuide;

  public HotLiveNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull HotLiveNowConditionView cvConditionView, @NonNull RecyclerView rvRecyclerView,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull OpenVipGuideView vgvVipGuide) {
    this.rootView = rootView;
    this.cvConditionView = cvConditionView;
    this.rvRecyclerView = rvRecyclerView;
    this.srlRefresh = srlRefresh;
    this.vgvVipGuide = vgvVipGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, so bind always receives the layout's
   * own root, never the parent.
   */
  @NonNull
  public static HotLiveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_hot_live_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLiveNowBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    // The order of checks below decides which name is reported. With both cvConditionView and
    // srlRefresh missing, the exception names cvConditionView, because the block is left at the
    // first failed lookup.
    missingId: {
      id = "cvConditionView";
      HotLiveNowConditionView cvConditionView = rootView.findViewById(ViewIds.cvConditionView);
      if (cvConditionView == null) {
        break missingId;
      }

      id = "rvRecyclerView";
      RecyclerView rvRecyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = "srlRefresh";
      SwipeRefreshLayout srlRefresh = rootView.findViewById(ViewIds.srlRefresh);
      if (srlRefresh == null) {
        break missingId;
      }

      id = "vgvVipGuide";
      OpenVipGuideView vgvVipGuide = rootView.findViewById(ViewIds.vgvVipGuide);
      if (vgvVipGuide == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast fails.
      return new HotLiveNowBinding((ConstraintLayout) rootView, cvConditionView, rvRecyclerView,
          srlRefresh, vgvVipGuide);
    }
    // Only reachable through a break, so id always holds the name of the failed lookup here.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
