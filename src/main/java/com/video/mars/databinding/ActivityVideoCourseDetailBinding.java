/*
 * Holds the root and two child views of the course detail layout, each found once by id so callers
 * avoid repeated lookups. Both inflate overloads end in bind, which casts the root to LinearLayout
 * and looks each child up under it.
 */
package com.video.mars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.basic.view.TitleBar;
import com.video.mars.R;

/**
 * Binding of a course's detail page: title bar and course image.
 */
public final class ActivityVideoCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView ivCourse;

  public ActivityVideoCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull ImageView ivCourse) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.ivCourse = ivCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent gives the root the parent's kind of layout params, while
    // attaching is left to the line below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCourseDetailBinding bind(@NonNull View rootView) {
    // Expects a view from this layout, since a root of another type fails the cast.
    return new ActivityVideoCourseDetailBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.titleBar),
        rootView.findViewById(R.id.ivCourse));
  }
}
