/*
 * Binds the hot video list screen: a ConstraintLayout holding a condition selector, a list inside
 * a pull-to-refresh layout, an update-time label and a guide view. Both inflate overloads end in
 * bind, which finds the five children in order and throws a NullPointerException naming the first
 * one absent. The one-argument overload suits a caller that adds the root itself later.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

import com.video.basic.view.ConditionSelectView;
import com.video.basic.view.OpenVipGuideView;

public final class HotVideoListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConditionSelectView rankConditionSelectView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final OpenVipGuideView vipGuideView;

  public HotVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionSelectView rankConditionSelectView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvUpdateTime, @NonNull OpenVipGuideView vipGuideView) {
    this.rootView = rootView;
    this.rankConditionSelectView = rankConditionSelectView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vipGuideView = vipGuideView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // the caller sizes the view when it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as this layout's own
    // root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.video_fragment_hot_video_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      // These ids are plain names such as recyclerView, which are different ViewIds constants from
      // the prefixed rvRecyclerView used by the overview bindings.
      id = ViewIds.rankConditionSelectView;
      ConditionSelectView rankConditionSelectView = rootView.findViewById(id);
      if (rankConditionSelectView == null) {
        missingId = "rankConditionSelectView";
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      // The update-time label is required like the others, and its absence throws with the name
      // tvUpdateTime.
      id = ViewIds.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        missingId = "tvUpdateTime";
        break missingId;
      }

      // The message reports the id name vgvVipGuide while the field is vipGuideView, so search
      // logs by the id name.
      id = ViewIds.vgvVipGuide;
      OpenVipGuideView vipGuideView = rootView.findViewById(id);
      if (vipGuideView == null) {
        missingId = "vgvVipGuide";
        break missingId;
      }

      return new HotVideoListBinding((ConstraintLayout) rootView, rankConditionSelectView,
          recyclerView, swipeRefreshLayout, tvUpdateTime, vipGuideView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
