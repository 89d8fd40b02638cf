/*
 * Gives typed access to the reward rank layout's root and its four child views. Both inflate
 * variants inflate without attaching, then add the root to the parent themselves when asked, so
 * the returned binding always wraps the layout's own root. bind looks up each child by ID and
 * casts the root to LinearLayout. The fields are set once in the constructor and never change.
 */
package com.video.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.video.basic.view.OpenVipGuideView;
import com.video.mars.R;

/**
 * Binding of the reward rank screen: back button, the list in its refresh layout and the VIP guide.
 */
public final class VideoActivityRewordRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final OpenVipGuideView vipGuideView;

  public VideoActivityRewordRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull OpenVipGuideView vipGuideView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.vipGuideView = vipGuideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityRewordRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityRewordRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.video_activity_reword_rank, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityRewordRankBinding bind(@NonNull View rootView) {
    // The root view must be a LinearLayout, or this cast throws ClassCastException.
    return new VideoActivityRewordRankBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.backButton),
        rootView.findViewById(R.id.refreshLayout),
        rootView.findViewById(R.id.recyclerView),
        rootView.findViewById(R.id.vipGuideView));
  }
}
