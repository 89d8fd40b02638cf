/*
 * Holds typed references to the ranking list screen's views: a condition selector, a list, a
 * swipe-refresh container, an update-time label, a tips image and a VIP guide view. Both inflate
 * overloads create the layout unattached and pass its root to bind. bind resolves six children by
 * ID in a fixed order and throws, naming the first one absent. Otherwise it returns a holder whose
 * getRoot is the root cast to ConstraintLayout.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.resource.ViewIds;

import com.video.basic.view.ConditionSelectView;
import com.video.basic.view.OpenVipGuideView;

/**
 * 排行榜
 */
public final class RankListBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView tipsImage;

  public final ConditionSelectView rankConditionView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView updateTimeText;

  public final OpenVipGuideView vipGuideView;

  public RankListBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
      @androidx.annotation.NonNull ImageView tipsImage,
      @androidx.annotation.NonNull ConditionSelectView rankConditionView,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SwipeRefreshLayout swipeRefreshLayout,
      @androidx.annotation.NonNull TextView updateTimeText,
      @androidx.annotation.NonNull OpenVipGuideView vipGuideView) {
    this.rootLayout = rootLayout;
    this.tipsImage = tipsImage;
    this.rankConditionView = rankConditionView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.updateTimeText = updateTimeText;
    this.vipGuideView = vipGuideView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static RankListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RankListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.rank_fragment_list, parent, false);
    if (attachToParent) {
    	parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RankListBinding bind(@androidx.annotation.NonNull View rootView) {
    String missingId;
    // missingId is updated before each of the six lookups, so a break names the first absent view;
    // e.g. if only tvUpdateTime is missing, the four lookups before it succeeded and the message
    // ends with tvUpdateTime.
    missing: {
      missingId = "ivTips";
      ImageView tipsImage = rootView.findViewById(ViewIds.ivTips);
      if (tipsImage == null) {
        break missing;
      }

      missingId = "rankConditionSelectView";
      ConditionSelectView rankConditionView = rootView.findViewById(ViewIds.rankConditionSelectView);
      if (rankConditionView == null) {
        break missing;
      }

      missingId = "recyclerView";
      // The assignment casts the found view; a view of another type under this ID throws
      // ClassCastException rather than the missing-view error.
      RecyclerView recyclerView = rootView.findViewById(ViewIds.recyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(ViewIds.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missing;
      }

      missingId = "tvUpdateTime";
      TextView updateTimeText = rootView.findViewById(ViewIds.tvUpdateTime);
      if (updateTimeText == null) {
        break missing;
      }

      missingId = "vgvVipGuide";
      OpenVipGuideView vipGuideView = rootView.findViewById(ViewIds.vgvVipGuide);
      if (vipGuideView == null) {
        break missing;
      }

      // Argument order must match the constructor, and rootView must be a ConstraintLayout for the
      // cast.
      return new RankListBinding((ConstraintLayout) rootView, tipsImage, rankConditionView,
          recyclerView, swipeRefreshLayout, updateTimeText, vipGuideView);
    }
    // Reached only by a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
