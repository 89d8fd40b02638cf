/*
 * Binds the condition selector, recycler view and refresh layout of the
 * live_activity_live_detail_goods_list layout to fields of one holder. inflate builds the view
 * tree and forwards its root to bind. bind resolves four children by ViewIds in order, including
 * the title bar, and throws a NullPointerException naming the first one it cannot find.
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

import com.video.basic.view.ConditionSelectView;
import com.video.basic.view.TitleBar;

public final class LiveDetailGoodsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConditionSelectView conditionSelectView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  public LiveDetailGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionSelectView conditionSelectView, @NonNull RecyclerView rvRecyclerView,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TitleBar title) {
    this.rootView = rootView;
    this.conditionSelectView = conditionSelectView;
    this.rvRecyclerView = rvRecyclerView;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static LiveDetailGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, so bind works on it; the optional
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.live_activity_live_detail_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailGoodsListBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    // Lookups run in this order and stop at the first null. If conditionSelectView is present but
    // rvRecyclerView is not, the message reads "Missing required view with ID: rvRecyclerView".
    missingId: {
      id = "conditionSelectView";
      ConditionSelectView conditionSelectView = rootView.findViewById(ViewIds.conditionSelectView);
      if (conditionSelectView == null) {
        break missingId;
      }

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

      // The title bar must be present for bind to succeed, just as the three views kept in fields
      // must be.
      id = "title";
      TitleBar title = rootView.findViewById(ViewIds.title);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new LiveDetailGoodsListBinding((ConstraintLayout) rootView, conditionSelectView,
          rvRecyclerView, srlRefresh, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
