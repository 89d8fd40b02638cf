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

/**
 * Binds a LinearLayout root holding a list and its refresh wrapper; both fields are always
 * non-null once construction succeeds.
 */
public final class LiveFragmentMajorLiveBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public LiveFragmentMajorLiveBinding(@NonNull LinearLayout rootView,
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
  public static LiveFragmentMajorLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root separately, so bind() always receives the layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.live_fragment_major_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentMajorLiveBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Looks up the list first, so when both views are absent the error names rvRecyclerView.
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

      // The cast requires a LinearLayout root; a different root type fails with ClassCastException
      // rather than a missing-ID error.
      return new LiveFragmentMajorLiveBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
