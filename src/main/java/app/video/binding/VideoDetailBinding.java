package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

/**
 * This class is a ViewBinding implementation for the XML layout file
 * {@code @layout/video_activity_video_detail}. This implementation holds references to 
 * views with {@code id}s.
 */
public final class VideoDetailBinding implements ViewBinding {
  /**
   * Root of the layout, required to be a LinearLayout by bind.
   */
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public VideoDetailBinding(LinearLayout root, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates {@link VideoDetailBinding} by {@code layout/video_activity_video_detail.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @return
   *     The inflated {@link VideoDetailBinding}.
   */
  public static VideoDetailBinding inflate(LayoutInflater inflater) {
    // No parent is used, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link VideoDetailBinding} by {@code layout/video_activity_video_detail.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link VideoDetailBinding}.
   */
  public static VideoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; attaching happens only through the explicit addView.
    View view = inflater.inflate(R.layout.video_activity_video_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_activity_video_detail.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link VideoDetailBinding}.
   */
  public static VideoDetailBinding bind(View root) {

    // The same ids are used by FlagHistoryBinding, so both layouts must keep a list and refresh
    // view under these ids.
    RecyclerView recyclerView = root.findViewById(ViewIds.rvRecyclerView);
    if (recyclerView == null) {
      String missingId = "rvRecyclerView";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view with id wrlRefresh must be a SwipeRefreshLayout, or the implicit cast throws
    // ClassCastException.
    SwipeRefreshLayout refreshLayout = root.findViewById(ViewIds.wrlRefresh);
    if (refreshLayout == null) {
      String missingId = "wrlRefresh";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new VideoDetailBinding((LinearLayout) root, recyclerView, refreshLayout);
  }

}
