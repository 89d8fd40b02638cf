/*
 * Binds the training page layout: a LinearLayout root with one Button, trainButton. inflate builds
 * the tree from fragment_train and bind wraps it, so the button field is set once and callers read
 * it directly.
 */
package com.video.mars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the training entry page.
 */
public final class TrainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button trainButton;

  public TrainBinding(@NonNull LinearLayout rootView, @NonNull Button trainButton) {
    this.rootView = rootView;
    this.trainButton = trainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes the parent's kind of params here and is attached below only when asked, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainBinding bind(@NonNull View rootView) {
    return new TrainBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.trainButton));
  }
}
