/*
 * Binds the recycler view, VIP guide view and refresh layout of the live_activity_reward_data
 * layout to one holder rooted at a ConstraintLayout. inflate passes the new tree to bind, which
 * looks up four children by ViewIds, including the title bar. bind throws a NullPointerException
 * naming the first absent child.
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

import com.video.basic.view.OpenVipGuideView;
import com.video.basic.view.TitleBar;

public final class RewardDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final OpenVipGuideView vgvVipGuide;

  /**
   * The refresh layout is found under the wrlRefresh ID rather than srlRefresh, which other
   * layouts in this package use; bind fails if this ID is absent.
   */
  @NonNull
  public final SwipeRefreshLayout wrlRefresh;

  public RewardDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecyclerView, @NonNull TitleBar title,
      @NonNull OpenVipGuideView vgvVipGuide, @NonNull SwipeRefreshLayout wrlRefresh) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
    this.vgvVipGuide = vgvVipGuide;
    this.wrlRefresh = wrlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attaching, when
    // asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.live_activity_reward_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDataBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    // Checks run in the order rvRecyclerView, title, vgvVipGuide, wrlRefresh, and the first null
    // ends the block with id holding its name, for example "vgvVipGuide" when only the guide view
    // is missing.
    missingId: {
      id = "rvRecyclerView";
      RecyclerView rvRecyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
      if (rvRecyclerView == null) {
        break missingId;
      }

      id = "title";
      TitleBar title = rootView.findViewById(ViewIds.title);
      if (title == null) {
        break missingId;
      }

      id = "vgvVipGuide";
      OpenVipGuideView vgvVipGuide = rootView.findViewById(ViewIds.vgvVipGuide);
      if (vgvVipGuide == null) {
        break missingId;
      }

      id = "wrlRefresh";
      SwipeRefreshLayout wrlRefresh = rootView.findViewById(ViewIds.wrlRefresh);
      if (wrlRefresh == null) {
        break missingId;
      }

      // Built only when all four lookups returned views; the root must be a ConstraintLayout.
      return new RewardDataBinding((ConstraintLayout) rootView, rvRecyclerView, title,
          vgvVipGuide, wrlRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
