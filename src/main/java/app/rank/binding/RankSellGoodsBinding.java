/*
 * Binds the sell-goods rank fragment layout, exposing its condition selector, list, swipe-refresh
 * container and select text. inflate creates the tree and passes the root to bind. bind resolves
 * seven children by ID in sequence and, only if all are found, passes them to the constructor. The
 * constructor keeps four of them plus the root as fields. Any absent child stops binding with a
 * NullPointerException naming its ID.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.basic.view.ConditionSelectView;
import com.video.basic.view.OpenVipGuideView;

import com.video.mars.R;
import app.resource.ViewIds;

public final class RankSellGoodsBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final ConditionSelectView conditionSelectView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView selectSellText;

  /**
   * The constructor receives all seven looked-up views but stores only the root, the condition
   * selector, the list, the refresh container and the select text.
   */
  public RankSellGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTips,
      @NonNull ConditionSelectView rankConditionSelectView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSelectSell,
      @NonNull TextView tvUpdateTime, @NonNull OpenVipGuideView vgvVipGuide) {
    this.root = rootView;
    this.conditionSelectView = rankConditionSelectView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.selectSellText = tvSelectSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankSellGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no parent-derived layout params and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankSellGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return this layout's root, which bind needs. Attaching is
    // handled by the check below.
    View root = inflater.inflate(R.layout.rank_fragment_sell_goods, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankSellGoodsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before each of the seven lookups, so the exception names the first
    // absent view. If both tvSelectSell and vgvVipGuide are missing, the message ends in
    // tvSelectSell.
    missingId: {
      id = ViewIds.ivTips;
      missingId = "ivTips";
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = ViewIds.rankConditionSelectView;
      missingId = "rankConditionSelectView";
      ConditionSelectView rankConditionSelectView = rootView.findViewById(id);
      if (rankConditionSelectView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ViewIds.tvSelectSell;
      missingId = "tvSelectSell";
      TextView tvSelectSell = rootView.findViewById(id);
      if (tvSelectSell == null) {
        break missingId;
      }

      id = ViewIds.tvUpdateTime;
      missingId = "tvUpdateTime";
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = ViewIds.vgvVipGuide;
      missingId = "vgvVipGuide";
      OpenVipGuideView vgvVipGuide = rootView.findViewById(id);
      if (vgvVipGuide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new RankSellGoodsBinding((ConstraintLayout) rootView, ivTips,
          rankConditionSelectView, recyclerView, swipeRefreshLayout, tvSelectSell,
          tvUpdateTime, vgvVipGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
