/*
 * Wraps the live_activity_search_monitor_video layout, whose root is a LinearLayout, together with
 * its one recycler view. inflate creates the tree, and bind looks up the recycler view by ViewIds,
 * throwing a NullPointerException with its name if it is absent.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class SearchMonitorVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  /**
   * Stores the root and the list as given and checks neither, so bind is the path that ensures the
   * recycler view was found.
   */
  public SearchMonitorVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.live_activity_search_monitor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMonitorVideoBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    missingId: {
      id = "rvRecyclerView";
      RecyclerView rvRecyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
      if (rvRecyclerView == null) {
        break missingId;
      }

      // Unlike the other holders here, the root is cast to LinearLayout, so any other root type
      // fails with ClassCastException.
      return new SearchMonitorVideoBinding((LinearLayout) rootView, rvRecyclerView);
    }
    // Only reached when the recycler view lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
