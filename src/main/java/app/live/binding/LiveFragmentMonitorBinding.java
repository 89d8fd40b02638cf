/*
 * Gives typed access to the live_fragment_monitor layout: a LinearLayout root, a RecyclerView and
 * a SwipeRefreshLayout. inflate creates the tree and hands it to bind, which finds both children
 * or throws naming the one it could not find.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveFragmentMonitorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public LiveFragmentMonitorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentMonitorBinding bind(@NonNull View rootView) {
    String missingId;
    // The RecyclerView is checked first, then the refresh layout, so a layout lacking both reports
    // only "rvRecyclerView".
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

      // Reached only when both lookups are non-null; the root itself must be a LinearLayout for
      // the cast to succeed.
      return new LiveFragmentMonitorBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
