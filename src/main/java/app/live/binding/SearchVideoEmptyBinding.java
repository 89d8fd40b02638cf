/*
 * Binds the empty-result layout of a video search, with a LinearLayout root, an empty icon and a
 * feedback text. inflate builds the tree from live_layout_search_video_empty and passes it to
 * bind, which looks up the two ids in order. If either is missing, bind throws a
 * NullPointerException naming the first one missing.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class SearchVideoEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView feedbackNow;

  /**
   * Both child views are stored, under renamed fields: ivEmpty becomes emptyIcon and tvFeedbackNow
   * becomes feedbackNow.
   */
  public SearchVideoEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvFeedbackNow) {
    this.rootView = rootView;
    emptyIcon = ivEmpty;
    feedbackNow = tvFeedbackNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, because parent only supplies layout params. When
   * attachToParent is true, addView adds the root to parent, which must then be non-null, and
   * binding follows.
   */
  @NonNull
  public static SearchVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_search_video_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a root with ivEmpty but without tvFeedbackNow throws "Missing required view with
   * ID: tvFeedbackNow". The lookup for ivEmpty has already run by then, but no binding is built.
   */
  @NonNull
  public static SearchVideoEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    // Left with the id name of the first view that is missing.
    missingId: {
      ImageView ivEmpty = rootView.findViewById(ViewIds.ivEmpty);
      if (ivEmpty == null) {
        missingId = "ivEmpty";
        break missingId;
      }
      TextView tvFeedbackNow = rootView.findViewById(ViewIds.tvFeedbackNow);
      if (tvFeedbackNow == null) {
        missingId = "tvFeedbackNow";
        break missingId;
      }
      // Reached only when both views were found. The cast requires rootView to be a LinearLayout.
      return new SearchVideoEmptyBinding((LinearLayout) rootView, ivEmpty, tvFeedbackNow);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
