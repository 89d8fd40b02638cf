/*
 * Gives typed access to the web screen layout's root and its four children. The inflate variants
 * inflate without attaching and add the root to the parent themselves. bind looks up every
 * required child by ID in a fixed order. It throws a NullPointerException naming the first child
 * it cannot find, so a returned binding always holds all four views.
 */
package core.app.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.basic.view.TitleBar;
import com.video.mars.R;

/**
 * Binding for CustomWebView: a title bar, a loading bar and the web view's container, with a
 * full-screen container for page videos over them.
 */
public final class ActivityCustomWebviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final FrameLayout videoContainer;

  public ActivityCustomWebviewBinding(@NonNull FrameLayout rootLayout,
      @NonNull TitleBar titleBar,
      @NonNull ProgressBar progressBar,
      @NonNull LinearLayout webContainer,
      @NonNull FrameLayout videoContainer) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.progressBar = progressBar;
    this.webContainer = webContainer;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.activity_custom_webview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomWebviewBinding bind(@NonNull View rootView) {
    // id always holds the name of the view being looked up, so a break out of missingId reports
    // that view; with titleBar present and progressBar absent, the message ends in progressBar.
    String id;
    missingId: {
      id = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = "webContainer";
      LinearLayout webContainer = rootView.findViewById(R.id.webContainer);
      if (webContainer == null) {
        break missingId;
      }

      id = "videoContainer";
      FrameLayout videoContainer = rootView.findViewById(R.id.videoContainer);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a FrameLayout, or the cast
      // throws.
      return new ActivityCustomWebviewBinding((FrameLayout) rootView, titleBar, progressBar,
          webContainer, videoContainer);
    }
    // Reached only through a break, so id names the view that is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
