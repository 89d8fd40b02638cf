/*
 * Wraps the live-data layout's root and its one list view. inflate creates the layout unattached,
 * adds it to parent only when asked, and hands the root to bind. bind throws if no view has ID
 * rvRecyclerView; otherwise it returns a holder whose getRoot is the root cast to
 * ConstraintLayout.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.resource.ViewIds;

/**
 * 排行榜-大达人-账号详情
 */
public final class MasterDetailLiveDataBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public MasterDetailLiveDataBinding(@androidx.annotation.NonNull
      ConstraintLayout rootLayout, @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @androidx.annotation.NonNull
  public static MasterDetailLiveDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_fragment_master_detail_live_data, parent,
        false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MasterDetailLiveDataBinding bind(@androidx.annotation.NonNull View rootView) {
    // With a single required view the check throws directly, with no labeled block or missingId
    // tracking.
    RecyclerView recyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvRecyclerView"));
    }
    return new MasterDetailLiveDataBinding((ConstraintLayout) rootView, recyclerView);
  }
}
