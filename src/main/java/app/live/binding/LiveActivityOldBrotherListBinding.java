/*
 * A view binding: inflate turns the live_activity_old_brother_list layout into views, and bind
 * looks up the refresh layout and recycler view by id and hands both, with the root, to the
 * constructor. Callers set getRoot as the content view and use the public fields directly.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/**
 * Binding of the old-brother list: an account's lives in a refresh layout.
 */
public final class LiveActivityOldBrotherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LiveActivityOldBrotherListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityOldBrotherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityOldBrotherListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, while the
    // parent is still passed so the root gets fitting layout params. Attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_old_brother_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityOldBrotherListBinding bind(@NonNull View rootView) {
    return new LiveActivityOldBrotherListBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.refreshLayout),
        rootView.findViewById(R.id.recyclerView));
  }
}
