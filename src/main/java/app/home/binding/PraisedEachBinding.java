/*
 * Gives typed access to the views of the home_praised_each layout, so callers do not repeat
 * lookups by ID. A caller either inflates the layout through inflate, which passes the new root to
 * bind, or hands an already inflated root straight to bind. bind finds each required child by ID
 * and stops at the first one it cannot find. Only when all are found does it build the binding, so
 * an instance made by bind never holds a missing view.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

import com.video.basic.view.TitleBar;

public final class PraisedEachBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Holds the view found under the ID tvFocus; the field name differs from the ID.
   */
  @NonNull
  public final AppCompatTextView focusText;

  /**
   * Receives every view that bind checked but keeps only the root, tip group, list, refresh layout
   * and focus text; the icon, title bar, tip texts and tip view must exist for bind to succeed,
   * yet are not kept as fields.
   */
  public PraisedEachBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTip,
      @NonNull AppCompatImageView ivPosterIcon, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvFocus, @NonNull AppCompatTextView tvTipBottom,
      @NonNull AppCompatTextView tvTipTop, @NonNull View viewTip) {
    this.rootView = rootView;
    this.groupTip = groupTip;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.focusText = tvFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PraisedEachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PraisedEachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching is
    // forced off; the view is added below only when asked, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.home_praised_each, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PraisedEachBinding bind(@NonNull View rootView) {
    // missingId is set just before each lookup, so a null result that breaks out of the block
    // leaves it naming the view that failed; lookups run in this order and stop at the first one
    // missing.
    String missingId;
    missing: {
      missingId = "groupTip";
      Group groupTip = rootView.findViewById(R.id.groupTip);
      if (groupTip == null) {
        break missing;
      }

      missingId = "ivPosterIcon";
      AppCompatImageView ivPosterIcon = rootView.findViewById(R.id.ivPosterIcon);
      if (ivPosterIcon == null) {
        break missing;
      }

      missingId = "rvRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.rvRecyclerView);
      if (recyclerView == null) {
        break missing;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missing;
      }

      missingId = "titleBar";
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missing;
      }

      missingId = "tvFocus";
      AppCompatTextView tvFocus = rootView.findViewById(R.id.tvFocus);
      if (tvFocus == null) {
        break missing;
      }

      missingId = "tvTipBottom";
      AppCompatTextView tvTipBottom = rootView.findViewById(R.id.tvTipBottom);
      if (tvTipBottom == null) {
        break missing;
      }

      missingId = "tvTipTop";
      AppCompatTextView tvTipTop = rootView.findViewById(R.id.tvTipTop);
      if (tvTipTop == null) {
        break missing;
      }

      missingId = "viewTip";
      View viewTip = rootView.findViewById(R.id.viewTip);
      if (viewTip == null) {
        break missing;
      }

      // Reached only when all nine lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new PraisedEachBinding((ConstraintLayout) rootView, groupTip, ivPosterIcon,
          recyclerView, swipeRefreshLayout, titleBar, tvFocus, tvTipBottom, tvTipTop, viewTip);
    }
    // Example: if tvTipTop is absent but every earlier view is found, missingId is "tvTipTop" and
    // the message reads "Missing required view with ID: tvTipTop"; it uses the resource ID name,
    // so a missing list reports rvRecyclerView, not recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
