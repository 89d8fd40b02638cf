/*
 * Binds the tools layout: a LinearLayout root holding two TextViews that act as entries,
 * inviteButton and shareButton. The views come from fragment_tools through inflate, or from an
 * existing tree through bind, and are fixed in final fields once found.
 */
package com.video.mars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the tools page: the invite and study-group entries.
 */
public final class ToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inviteButton;

  @NonNull
  public final TextView shareButton;

  public ToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView inviteButton, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching and is added to the parent only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsBinding bind(@NonNull View rootView) {
    // Children are matched by id, so their position in the layout does not matter.
    return new ToolsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.inviteButton),
        rootView.findViewById(R.id.shareButton));
  }
}
