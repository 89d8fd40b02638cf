/*
 * Binds the course list layout, whose only named child is the RecyclerView. The root is kept
 * private and returned by getRoot as a LinearLayout, and inflate without a parent yields a
 * detached root for the caller to place.
 */
package com.video.mars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the course list.
 */
public final class FragmentVideoCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentVideoCourseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent is dereferenced, so it must be given. The root is inflated
    // with attachment off so that it can be added here explicitly.
    View root = inflater.inflate(R.layout.fragment_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCourseBinding bind(@NonNull View rootView) {
    // The cast to LinearLayout holds only for roots inflated from this layout.
    return new FragmentVideoCourseBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recyclerView));
  }
}
