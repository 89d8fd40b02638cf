/*
 * Gives typed access to the views of the home_subscribe_message_detail layout: one
 * MultiStyleItemView message row, a tip group and tip text, a focus text and a pull-to-refresh
 * container. inflate builds the layout and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up eleven child IDs in order and throws naming the first
 * one missing. Only a full match produces a binding.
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

public final class SubscribeMessageDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupTip;

  /**
   * Row found under msvMessage.
   */
  @NonNull
  public final MultiStyleItemView message;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView focusText;

  /**
   * Text found under tvTip; it is separate from tvTipTop and tvTipBottom, which bind requires but
   * this class does not keep.
   */
  @NonNull
  public final AppCompatTextView tip;

  /**
   * The parameter order matches the lookup order in bind; of the eleven views passed, six are
   * stored, and the icon, title bar, top and bottom tip texts and tip view are only checked for
   * presence.
   */
  public SubscribeMessageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupTip,
      @NonNull AppCompatImageView ivPosterIcon, @NonNull MultiStyleItemView message,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvFocus, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTipBottom, @NonNull AppCompatTextView tvTipTop,
      @NonNull View viewTip) {
    this.rootView = rootView;
    this.groupTip = groupTip;
    this.message = message;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.focusText = tvFocus;
    this.tip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachment off returns the layout root, not the parent;
    // attaching happens only through the addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.home_subscribe_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMessageDetailBinding bind(@NonNull View rootView) {
    // missingId always holds the ID of the lookup currently running, so a break on null leaves the
    // failing name for the exception; the first gap ends the search.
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

      missingId = "msvMessage";
      MultiStyleItemView message = rootView.findViewById(R.id.msvMessage);
      if (message == null) {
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

      missingId = "tvTip";
      AppCompatTextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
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

      // Reached only when every lookup found its view; the layout root must be a ConstraintLayout
      // for this cast, otherwise ClassCastException is thrown.
      return new SubscribeMessageDetailBinding((ConstraintLayout) rootView, groupTip, ivPosterIcon,
          message, swipeRefreshLayout, titleBar, tvFocus, tvTip, tvTipBottom, tvTipTop, viewTip);
    }
    // Example: if msvMessage is absent, groupTip and ivPosterIcon are found, missingId is
    // "msvMessage", and the message reads "Missing required view with ID: msvMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
