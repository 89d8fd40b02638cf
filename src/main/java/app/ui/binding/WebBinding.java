/*
 * Holds the title bar and WebView of R.layout.activity_web. bind finds both by id under the given
 * root and builds the binding, and the inflate overloads create that root first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.basic.view.TitleBar;
import com.video.mars.R;

/**
 * Binding for WebActivity: a title bar over a WebView.
 */
public final class WebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final WebView webView;

  public WebBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form: there is no parent, so nothing is attached and the caller has to place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // The view is attached by hand after inflating with attachToRoot false. This keeps the
    // returned root as the inflated LinearLayout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when titleBar was found. A missing wvWebView gives "Missing required view
      // with ID: wvWebView".
      id = "wvWebView";
      WebView webView = rootView.findViewById(R.id.wvWebView);
      if (webView == null) {
        break missingId;
      }

      return new WebBinding((LinearLayout) rootView, titleBar, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
