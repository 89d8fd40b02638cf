/*
 * Binds a video search header with a ConstraintLayout root, a SearchInputBoxView and a result
 * text. inflate builds the tree from live_layout_search_video_header and hands it to bind, which
 * resolves sibSearchBox and then tvSearchResult. A missing id raises a NullPointerException naming
 * the first one absent, so a binding exists only when both views were found.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

import com.video.basic.view.SearchInputBoxView;

public final class SearchVideoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SearchInputBoxView searchBox;

  @NonNull
  public final TextView searchResult;

  /**
   * Stores both child views, as searchBox and searchResult.
   */
  public SearchVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchInputBoxView sibSearchBox, @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    searchBox = sibSearchBox;
    searchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params, with attaching off. addView runs only if
   * attachToParent is true and needs parent to be non-null, and bind runs afterwards in both
   * cases.
   */
  @NonNull
  public static SearchVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_search_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * sibSearchBox is looked up before tvSearchResult, so a layout missing both reports "Missing
   * required view with ID: sibSearchBox". The lookup for sibSearchBox must find a
   * SearchInputBoxView, because the result is assigned to that type.
   */
  @NonNull
  public static SearchVideoHeaderBinding bind(@NonNull View rootView) {
    String missingId;
    // Left with the id name of the first view that is missing.
    missingId: {
      SearchInputBoxView sibSearchBox = rootView.findViewById(ViewIds.sibSearchBox);
      if (sibSearchBox == null) {
        missingId = "sibSearchBox";
        break missingId;
      }
      TextView tvSearchResult = rootView.findViewById(ViewIds.tvSearchResult);
      if (tvSearchResult == null) {
        missingId = "tvSearchResult";
        break missingId;
      }
      // Reached only when both views resolved. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new SearchVideoHeaderBinding((ConstraintLayout) rootView, sibSearchBox, tvSearchResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
