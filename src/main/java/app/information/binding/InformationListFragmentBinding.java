/*
 * Binds the information_fragment_list layout, exposing its RecyclerView and SwipeRefreshLayout
 * beside the ConstraintLayout root. Unlike the other bindings in this package it offers only the
 * three-argument inflate, so callers must state a parent and whether to attach. bind checks three
 * IDs before building the object.
 */
package app.information.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.basic.view.TitleBar;

import com.video.mars.R;

public final class InformationListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView informationRecycleView;

  @NonNull
  public final SwipeRefreshLayout wrlRefresh;

  public InformationListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView informationRecycleView, @NonNull TitleBar topNaviBar,
      @NonNull SwipeRefreshLayout wrlRefresh) {
    this.rootView = rootView;
    this.informationRecycleView = informationRecycleView;
    this.wrlRefresh = wrlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually, because inflating
    // with attach set to true would return the parent, and bind would then cast the wrong view.
    View root = inflater.inflate(R.layout.information_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    // topNaviBar is checked between the list and the refresh layout, so a layout lacking both
    // topNaviBar and wrlRefresh reports topNaviBar. The title bar is required even though no field
    // exposes it.
    missingId: {
      missingId = "informationRecycleView";
      RecyclerView informationRecycleView =
          rootView.findViewById(R.id.information_recycle_view);
      if (informationRecycleView == null) {
        break missingId;
      }

      missingId = "topNaviBar";
      TitleBar topNaviBar = rootView.findViewById(R.id.top_navi_bar);
      if (topNaviBar == null) {
        break missingId;
      }

      missingId = "wrlRefresh";
      SwipeRefreshLayout wrlRefresh = rootView.findViewById(R.id.wrlRefresh);
      if (wrlRefresh == null) {
        break missingId;
      }

      return new InformationListFragmentBinding((ConstraintLayout) rootView,
          informationRecycleView, topNaviBar, wrlRefresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
