/*
 * Gives typed access to the views of the home_subscribe_message layout, whose rows are four
 * MultiStyleItemView entries plus a tip area, a title bar and a pull-to-refresh container. inflate
 * builds the view tree and hands its root to bind, or a caller passes an inflated root to bind
 * directly. bind checks twelve child IDs in a fixed order, throws on the first one missing, and
 * otherwise builds the binding. The instance keeps the root and the views a caller needs to fill
 * or refresh.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

import com.video.basic.view.MultiStyleItemView;
import com.video.basic.view.TitleBar;

public final class SubscribeMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupTip;

  /**
   * Row found under msvIncludedNotification; the msv prefix of the ID is dropped in the field
   * name.
   */
  @NonNull
  public final MultiStyleItemView includedNotification;

  @NonNull
  public final MultiStyleItemView liveDynamic;

  /**
   * Row found under msvMarsInformation, stored under the shorter name information.
   */
  @NonNull
  public final MultiStyleItemView information;

  @NonNull
  public final MultiStyleItemView yesterdayTip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * View found under the ID tvFocus.
   */
  @NonNull
  public final AppCompatTextView focusText;

  /**
   * Takes all views bind found, in the same order bind looks them up, but stores only eight of
   * them; ivPosterIcon, titleBar, tvTipBottom, tvTipTop and viewTip are required to exist yet are
   * not kept.
   */
  public SubscribeMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTip,
      @NonNull AppCompatImageView ivPosterIcon,
      @NonNull MultiStyleItemView includedNotification,
      @NonNull MultiStyleItemView liveDynamic, @NonNull MultiStyleItemView information,
      @NonNull MultiStyleItemView yesterdayTip,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvFocus, @NonNull AppCompatTextView tvTipBottom,
      @NonNull AppCompatTextView tvTipTop, @NonNull View viewTip) {
    this.rootView = rootView;
    this.groupTip = groupTip;
    this.includedNotification = includedNotification;
    this.liveDynamic = liveDynamic;
    this.information = information;
    this.yesterdayTip = yesterdayTip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.focusText = tvFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's root; when the
    // caller asks for attachment the root is added by hand below, keeping bind's input the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.home_subscribe_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMessageBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the ID it is about to look up before calling findViewById, so breaking out
    // on null leaves the name of that view in missingId; views after the first missing one are
    // never looked up.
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

      missingId = "msvIncludedNotification";
      MultiStyleItemView includedNotification = rootView.findViewById(R.id.msvIncludedNotification);
      if (includedNotification == null) {
        break missing;
      }

      missingId = "msvLiveDynamic";
      MultiStyleItemView liveDynamic = rootView.findViewById(R.id.msvLiveDynamic);
      if (liveDynamic == null) {
        break missing;
      }

      missingId = "msvMarsInformation";
      MultiStyleItemView information = rootView.findViewById(R.id.msvMarsInformation);
      if (information == null) {
        break missing;
      }

      missingId = "msvYesterdayTip";
      MultiStyleItemView yesterdayTip = rootView.findViewById(R.id.msvYesterdayTip);
      if (yesterdayTip == null) {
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

      // Reached only after all twelve lookups return non-null; the cast requires the layout root
      // to be a ConstraintLayout and throws ClassCastException if it is not.
      return new SubscribeMessageBinding((ConstraintLayout) rootView, groupTip, ivPosterIcon,
          includedNotification, liveDynamic, information, yesterdayTip, swipeRefreshLayout,
          titleBar, tvFocus, tvTipBottom, tvTipTop, viewTip);
    }
    // Example: if msvLiveDynamic is absent, groupTip, ivPosterIcon and msvIncludedNotification are
    // found first, missingId becomes "msvLiveDynamic", and this throws "Missing required view with
    // ID: msvLiveDynamic"; the message names the resource ID, not the field liveDynamic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
