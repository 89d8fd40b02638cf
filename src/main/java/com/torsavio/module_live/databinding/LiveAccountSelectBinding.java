/*
 * Binds the avatar and nickname views that R.layout.live_view_account_select adds to a parent
 * view. getRoot returns that parent, not a view created here.
 */
package com.torsavio.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the chosen account (avatar and nickname), merged into LiveAccountSelectView (layout live_view_account_select).
 */
public final class LiveAccountSelectBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, so any ViewGroup given to inflate can serve as the
   * root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  private LiveAccountSelectBinding(@NonNull View rootView, @NonNull ImageView avatar, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the merge layout into parent, which becomes the root. */
  @NonNull
  public static LiveAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // The two-argument inflate attaches the inflated views to parent immediately, because a
    // non-null root means attachToRoot is true.
    inflater.inflate(R.layout.live_view_account_select, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveAccountSelectBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "avatar";
      ImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = "nickname";
      TextView nickname = rootView.findViewById(R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, so the binding works for any parent type.
      return new LiveAccountSelectBinding(rootView, avatar, nickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
