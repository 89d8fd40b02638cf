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
 * {@code @layout/video_flag_history}. This implementation holds references to views with
 * {@code id}s.
 */
public final class FlagHistoryBinding implements ViewBinding {
  /**
   * Root of the history layout; bind requires a LinearLayout.
   */
  public final LinearLayout root;

  /**
   * Shares the rvRecyclerView id with VideoDetailBinding.
   */
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public FlagHistoryBinding(LinearLayout root, RecyclerView recyclerView,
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
   * Inflates {@link FlagHistoryBinding} by {@code layout/video_flag_history.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @return
   *     The inflated {@link FlagHistoryBinding}.
   */
  public static FlagHistoryBinding inflate(LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link FlagHistoryBinding} by {@code layout/video_flag_history.xml}.
   * 
   * @param inflater
   *     The {@link LayoutInflater} used to inflate this file.
   * @param parent
   *     The view group {@link ViewGroup root} for this file that used to inflate.
   * @param attachToParent
   *     Whether to attach the {@link ViewGroup parent} or not.
   * @return
   *     The inflated {@link FlagHistoryBinding}.
   */
  public static FlagHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the view is attached at most once, by addView.
    View view = inflater.inflate(R.layout.video_flag_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the {@code layout/video_flag_history.xml} via view id.
   * 
   * @param root
   *     The view group root for this file via binding.
   * @return
   *     The bound {@link FlagHistoryBinding}.
   */
  public static FlagHistoryBinding bind(View root) {

    // Checked first; when both views are missing, only rvRecyclerView is named.
    RecyclerView recyclerView = root.findViewById(ViewIds.rvRecyclerView);
    if (recyclerView == null) {
      String missingId = "rvRecyclerView";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view with id wrlRefresh must be a SwipeRefreshLayout, or the cast throws.
    SwipeRefreshLayout refreshLayout = root.findViewById(ViewIds.wrlRefresh);
    if (refreshLayout == null) {
      String missingId = "wrlRefresh";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FlagHistoryBinding((LinearLayout) root, recyclerView, refreshLayout);
  }

}
