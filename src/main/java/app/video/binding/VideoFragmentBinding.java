/*
 * Binds the video fragment screen: a RelativeLayout root holding a login guide image, a list, a
 * title bar and a pull-to-refresh layout. inflate builds the tree from its layout resource and
 * passes the root to bind. bind finds the four children in order and throws a NullPointerException
 * naming the first one absent.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

import com.video.basic.view.TitleBar;

public final class VideoFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView loginGuideView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The refresh layout arrives as wrlRefresh and is stored as swipeRefreshLayout.
   */
  public VideoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loginGuideView, @NonNull RecyclerView recyclerView,
      @NonNull TitleBar title, @NonNull SwipeRefreshLayout wrlRefresh) {
    this.rootView = rootView;
    this.loginGuideView = loginGuideView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = wrlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the fragment layout's own root as the return value for bind to
    // cast.
    View root = inflater.inflate(R.layout.video_fragment_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.ivLoginGuide;
      ImageView loginGuideView = rootView.findViewById(id);
      if (loginGuideView == null) {
        missingId = "ivLoginGuide";
        break missingId;
      }

      id = ViewIds.rvRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "rvRecyclerView";
        break missingId;
      }

      // The title bar must be present, or bind throws with the name title.
      id = ViewIds.title;
      TitleBar title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The id name wrlRefresh appears in error messages, while the stored field is
      // swipeRefreshLayout.
      id = ViewIds.wrlRefresh;
      SwipeRefreshLayout wrlRefresh = rootView.findViewById(id);
      if (wrlRefresh == null) {
        missingId = "wrlRefresh";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideoFragmentBinding((RelativeLayout) rootView, loginGuideView, recyclerView,
          title, wrlRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
