/*
 * Gives typed access to the views of the live_activity_live_data_detail_new layout, including two
 * included sub-layouts that are exposed as their own binding objects instead of bare views.
 * inflate builds the view tree and hands its root to bind. bind looks up 23 children by ViewIds in
 * a fixed order, wraps the two includes through the bind methods of LiveItemLiveStartBinding and
 * GiftRewardBinding, and passes the results to the constructor. The first lookup that returns null
 * ends the search and raises a NullPointerException carrying that child's name.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.torsavio.module_live.view.LiveDataDetailAllDataDescView;
import com.torsavio.module_live.view.LiveDataDetailChartView;
import com.torsavio.module_live.view.LiveGoodsListView;
import com.video.basic.view.MasterDetailDateView;

public final class LiveDataDetailNewBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to ConstraintLayout, and the object getRoot returns;
   * clRoot, by contrast, is whatever the ID lookup below returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clOrgVip;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final MasterDetailDateView ddSellGoods;

  @NonNull
  public final MasterDetailDateView ddUserData;

  @NonNull
  public final LiveDataDetailAllDataDescView dvAllDataDesc;

  @NonNull
  public final FrameLayout flNoLiveContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * The three chart fields share one view type and differ only by the ID each was looked up with,
   * so swapping IDs in bind would swap what each chart field points to.
   */
  @NonNull
  public final LiveDataDetailChartView lcvHot;

  @NonNull
  public final LiveDataDetailChartView lcvLike;

  @NonNull
  public final LiveDataDetailChartView lcvPeople;

  @NonNull
  public final LiveGoodsListView liveGoodsListView;

  /**
   * Not a view but the binding built from the included layout, so its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final LiveItemLiveStartBinding liveInfoLayout;

  /**
   * Likewise a nested binding, created from the view found under the rewardDataLayout ID.
   */
  @NonNull
  public final GiftRewardBinding rewardDataLayout;

  @NonNull
  public final RelativeLayout rlMoodsData;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewWhite22;

  public LiveDataDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clOrgVip,
      @NonNull CoordinatorLayout clParent, @NonNull ConstraintLayout clRoot,
      @NonNull MasterDetailDateView ddSellGoods, @NonNull MasterDetailDateView ddUserData,
      @NonNull LiveDataDetailAllDataDescView dvAllDataDesc,
      @NonNull FrameLayout flNoLiveContainer, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LiveDataDetailChartView lcvHot, @NonNull LiveDataDetailChartView lcvLike,
      @NonNull LiveDataDetailChartView lcvPeople, @NonNull LiveGoodsListView liveGoodsListView,
      @NonNull LiveItemLiveStartBinding liveInfoLayout, @NonNull TextView moodsData,
      @NonNull GiftRewardBinding rewardDataLayout, @NonNull RelativeLayout rlMoodsData,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateTime, @NonNull View viewTop, @NonNull View viewWhite22) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clOrgVip = clOrgVip;
    this.clRoot = clRoot;
    this.ddSellGoods = ddSellGoods;
    this.ddUserData = ddUserData;
    this.dvAllDataDesc = dvAllDataDesc;
    this.flNoLiveContainer = flNoLiveContainer;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.lcvHot = lcvHot;
    this.lcvLike = lcvLike;
    this.lcvPeople = lcvPeople;
    this.liveGoodsListView = liveGoodsListView;
    this.liveInfoLayout = liveInfoLayout;
    this.rewardDataLayout = rewardDataLayout;
    this.rlMoodsData = rlMoodsData;
    this.tvUpdateTime = tvUpdateTime;
    this.viewTop = viewTop;
    this.viewWhite22 = viewWhite22;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, the type the root was cast to
   * in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDataDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDataDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root; with true it would return the
    // parent, and that is not the tree bind expects.
    View root = inflater.inflate(R.layout.live_activity_live_data_detail_new, parent, false);
    // Attaching happens afterwards and only on request, so the returned binding still wraps the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDataDetailNewBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    // Each step assigns id before its lookup, so the throw after the block reports the first
    // absent child, and nothing after it is checked. If ivBack and lcvHot were both missing, the
    // message would end in "ivBack".
    missingId: {
      id = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(ViewIds.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = "clOrgVip";
      ConstraintLayout clOrgVip = rootView.findViewById(ViewIds.clOrgVip);
      if (clOrgVip == null) {
        break missingId;
      }

      id = "clParent";
      CoordinatorLayout clParent = rootView.findViewById(ViewIds.clParent);
      if (clParent == null) {
        break missingId;
      }

      id = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(ViewIds.clRoot);
      if (clRoot == null) {
        break missingId;
      }

      id = "ddSellGoods";
      MasterDetailDateView ddSellGoods = rootView.findViewById(ViewIds.ddSellGoods);
      if (ddSellGoods == null) {
        break missingId;
      }

      id = "ddUserData";
      MasterDetailDateView ddUserData = rootView.findViewById(ViewIds.ddUserData);
      if (ddUserData == null) {
        break missingId;
      }

      id = "dvAllDataDesc";
      LiveDataDetailAllDataDescView dvAllDataDesc = rootView.findViewById(ViewIds.dvAllDataDesc);
      if (dvAllDataDesc == null) {
        break missingId;
      }

      id = "flNoLiveContainer";
      FrameLayout flNoLiveContainer = rootView.findViewById(ViewIds.flNoLiveContainer);
      if (flNoLiveContainer == null) {
        break missingId;
      }

      id = "ivBack";
      ImageView ivBack = rootView.findViewById(ViewIds.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = "ivShare";
      ImageView ivShare = rootView.findViewById(ViewIds.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      id = "lcvHot";
      LiveDataDetailChartView lcvHot = rootView.findViewById(ViewIds.lcvHot);
      if (lcvHot == null) {
        break missingId;
      }

      id = "lcvLike";
      LiveDataDetailChartView lcvLike = rootView.findViewById(ViewIds.lcvLike);
      if (lcvLike == null) {
        break missingId;
      }

      id = "lcvPeople";
      LiveDataDetailChartView lcvPeople = rootView.findViewById(ViewIds.lcvPeople);
      if (lcvPeople == null) {
        break missingId;
      }

      id = "liveGoodsListView";
      LiveGoodsListView liveGoodsListView = rootView.findViewById(ViewIds.liveGoodsListView);
      if (liveGoodsListView == null) {
        break missingId;
      }

      id = "liveInfoLayout";
      // The include is first found as a plain View, so a missing include is reported as
      // "liveInfoLayout" like any other child.
      View liveInfoLayout = rootView.findViewById(ViewIds.liveInfoLayout);
      if (liveInfoLayout == null) {
        break missingId;
      }
      // The included view is handed to that layout's own bind to resolve its inner children; the
      // resulting binding, not the View, goes into the constructor.
      LiveItemLiveStartBinding liveInfoBinding = LiveItemLiveStartBinding.bind(liveInfoLayout);

      id = "moodsData";
      TextView moodsData = rootView.findViewById(ViewIds.moodsData);
      if (moodsData == null) {
        break missingId;
      }

      id = "rewardDataLayout";
      // Same two-step pattern as liveInfoLayout: find the include, check it for null, then wrap
      // it.
      View rewardDataLayout = rootView.findViewById(ViewIds.rewardDataLayout);
      if (rewardDataLayout == null) {
        break missingId;
      }
      GiftRewardBinding rewardDataBinding = GiftRewardBinding.bind(rewardDataLayout);

      id = "rlMoodsData";
      RelativeLayout rlMoodsData = rootView.findViewById(ViewIds.rlMoodsData);
      if (rlMoodsData == null) {
        break missingId;
      }

      id = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(ViewIds.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = "tvTitle";
      TextView tvTitle = rootView.findViewById(ViewIds.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = "tvUpdateTime";
      TextView tvUpdateTime = rootView.findViewById(ViewIds.tvUpdateTime);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = "viewTop";
      View viewTop = rootView.findViewById(ViewIds.viewTop);
      if (viewTop == null) {
        break missingId;
      }

      id = "viewWhite22";
      View viewWhite22 = rootView.findViewById(ViewIds.viewWhite22);
      if (viewWhite22 == null) {
        break missingId;
      }

      // Arguments go in the same order as the lookups above, with the two includes passed as
      // bindings; the cast requires the root to be a ConstraintLayout.
      return new LiveDataDetailNewBinding((ConstraintLayout) rootView, appBarLayout, clOrgVip,
          clParent, clRoot, ddSellGoods, ddUserData, dvAllDataDesc, flNoLiveContainer, ivBack,
          ivShare, lcvHot, lcvLike, lcvPeople, liveGoodsListView, liveInfoBinding, moodsData,
          rewardDataBinding, rlMoodsData, scrollView, tvTitle, tvUpdateTime, viewTop, viewWhite22);
    }
    // Only reached by a break, so id names the missing child; the message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
