/*
 * Binds live_activity_monitor_comparison_image, a LinearLayout root holding one ImageView that
 * bind finds by id. inflate builds the layout and delegates to bind, and callers reach the image
 * through the public field.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the monitor comparison page: the comparison image, which opens adding a monitor.
 */
public final class MonitorComparisonImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  public MonitorComparisonImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitorComparisonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitorComparisonImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's own root; a true attachToParent then
    // adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_monitor_comparison_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitorComparisonImageBinding bind(@NonNull View rootView) {
    // Changing the layout's root to another type makes this cast throw ClassCastException.
    return new MonitorComparisonImageBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.image));
  }
}
