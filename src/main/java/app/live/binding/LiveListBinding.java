/*
 * Exposes the recycler view and refresh layout of the live_activity_live_list layout through a
 * holder rooted at a ConstraintLayout. inflate creates the tree, and bind resolves three children
 * by ViewIds, the title bar among them. If one is missing, bind throws with its name before any
 * holder is built.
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

import com.video.basic.view.TitleBar;

public final class LiveListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  public LiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRecyclerView, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TitleBar title) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true, the root is added to parent
   * afterwards so that bind still receives the layout root.
   */
  @NonNull
  public static LiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveListBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    // id is set before each lookup so the throw below can name the failed one. With srlRefresh
    // missing, the message ends in "srlRefresh" and title is never looked up.
    missingId: {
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

      id = "title";
      TitleBar title = rootView.findViewById(ViewIds.title);
      if (title == null) {
        break missingId;
      }

      // The constructor runs only after every lookup has succeeded.
      return new LiveListBinding((ConstraintLayout) rootView, rvRecyclerView, srlRefresh, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
