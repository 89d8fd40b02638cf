/*
 * Binds the live_fragment_major_live layout, a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and the VIP and monitor tips views, into one object of final fields. inflate
 * builds the view tree and passes it to bind. bind resolves seven children in a fixed order and
 * either returns the finished binding or throws naming the first absent ID.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torsavio.module_live.view.LiveViewMinMonitorTipsView;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveFragmentMajorLiveBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The VIP tips and the monitor tips, hidden in the layout; only the everyone-watching tab shows them.
   */
  public final LinearLayout vipTipsLayout;

  public final TextView tvVipTips;

  public final TextView tvMonitorTips;

  public final TextView tvOpenVip;

  public final LiveViewMinMonitorTipsView monitorTipsView;

  public LiveFragmentMajorLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout vipTipsLayout, @NonNull TextView tvVipTips,
      @NonNull TextView tvMonitorTips, @NonNull TextView tvOpenVip,
      @NonNull LiveViewMinMonitorTipsView monitorTipsView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vipTipsLayout = vipTipsLayout;
    this.tvVipTips = tvVipTips;
    this.tvMonitorTips = tvMonitorTips;
    this.tvOpenVip = tvOpenVip;
    this.monitorTipsView = monitorTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentMajorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it; with attachToParent
    // true the root is added by hand below, and a null parent would then fail at addView.
    View root = inflater.inflate(R.layout.live_fragment_major_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentMajorLiveBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order written. If the RecyclerView and SwipeRefreshLayout are found but
    // vipTipsLayout is not, the break leaves missingId at "vipTipsLayout" and the message reads
    // "Missing required view with ID: vipTipsLayout". The four later views are never searched.
    missingId: {
      missingId = "rvRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "wrlRefresh";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(ViewIds.wrlRefresh);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "vipTipsLayout";
      // From this lookup on, IDs come from R.id instead of ViewIds; each string stored in
      // missingId still matches the name of the ID searched right after it.
      LinearLayout vipTipsLayout = rootView.findViewById(R.id.vipTipsLayout);
      if (vipTipsLayout == null) {
        break missingId;
      }

      missingId = "tvVipTips";
      TextView tvVipTips = rootView.findViewById(R.id.tvVipTips);
      if (tvVipTips == null) {
        break missingId;
      }

      missingId = "tvMonitorTips";
      TextView tvMonitorTips = rootView.findViewById(R.id.tvMonitorTips);
      if (tvMonitorTips == null) {
        break missingId;
      }

      missingId = "tvOpenVip";
      TextView tvOpenVip = rootView.findViewById(R.id.tvOpenVip);
      if (tvOpenVip == null) {
        break missingId;
      }

      missingId = "monitorTipsView";
      LiveViewMinMonitorTipsView monitorTipsView = rootView.findViewById(R.id.monitorTipsView);
      if (monitorTipsView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The cast requires the root to be a
      // LinearLayout; any other view type throws ClassCastException here.
      return new LiveFragmentMajorLiveBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          vipTipsLayout, tvVipTips, tvMonitorTips, tvOpenVip, monitorTipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
