/*
 * Binds the live_view_min_monitor_tips layout: inflate builds it, and bind fetches the close and
 * add-monitor text views by id. Callers set click listeners on those fields and add getRoot where
 * the bar should appear.
 */
package app.live.binding;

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
 * Binding of the minute-monitor tips bar: its close and start-monitoring buttons.
 */
public final class LiveViewMinMonitorTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView addMonitorView;

  public LiveViewMinMonitorTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView closeView, @NonNull TextView addMonitorView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.addMonitorView = addMonitorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewMinMonitorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMinMonitorTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is this layout's root, then
    // added by hand; that addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_min_monitor_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMinMonitorTipsBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so the layout's top element must stay one.
    return new LiveViewMinMonitorTipsBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.closeView),
        rootView.findViewById(R.id.addMonitorView));
  }
}
