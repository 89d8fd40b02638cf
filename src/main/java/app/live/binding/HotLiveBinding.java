/*
 * Holds typed references to the views of the live_fragment_hot_live layout so callers can reach
 * them without their own lookups. Both inflate overloads end in bind, which finds each required
 * child by its ViewIds entry and builds the holder through the constructor. Callers that already
 * have an inflated root can call bind directly. If a lookup finds nothing, bind stops and throws a
 * NullPointerException naming that view.
 */
package app.live.binding;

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
import app.res3.ViewIds;

import com.video.basic.view.ConditionSelectView;
import com.video.basic.view.OpenVipGuideView;

public final class HotLiveBinding implements ViewBinding {
  /**
   * The view that bind was called with, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConditionSelectView rankConditionSelectView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final OpenVipGuideView vgvVipGuide;

  public HotLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConditionSelectView rankConditionSelectView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvUpdateTime,
      @NonNull OpenVipGuideView vgvVipGuide) {
    this.rootView = rootView;
    this.rankConditionSelectView = rankConditionSelectView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vgvVipGuide = vgvVipGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static HotLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent;
    // a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.live_fragment_hot_live, parent, false);
    // Adding the view here, after inflation, keeps the value passed to bind pointing at the
    // inflated layout even when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLiveBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported when it is missing.
    String id;
    // Each check sets id first, so breaking out of this block leaves id naming the first view that
    // was not found, and later views are not looked up. For example, if the recycler view is
    // absent, bind throws with a message ending in "recyclerView".
    missingId: {
      id = "rankConditionSelectView";
      ConditionSelectView rankConditionSelectView =
          rootView.findViewById(ViewIds.rankConditionSelectView);
      if (rankConditionSelectView == null) {
        break missingId;
      }

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(ViewIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(ViewIds.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = "tvUpdateTime";
      TextView tvUpdateTime = rootView.findViewById(ViewIds.tvUpdateTime);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = "vgvVipGuide";
      OpenVipGuideView vgvVipGuide = rootView.findViewById(ViewIds.vgvVipGuide);
      if (vgvVipGuide == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout, even if
      // every child was found.
      return new HotLiveBinding((ConstraintLayout) rootView, rankConditionSelectView, recyclerView,
          swipeRefreshLayout, tvUpdateTime, vgvVipGuide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
