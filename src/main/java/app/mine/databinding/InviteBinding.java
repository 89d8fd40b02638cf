/*
 * Binds the mine_activity_invite layout, exposing its root and nine children, including a nested
 * ConstraintLayout, a RecyclerView and a SwipeRefreshLayout. Either inflate overload inflates the
 * layout and passes the root to bind. bind runs nineteen ID lookups in the same order as the
 * constructor's parameters and throws on the first that returns null. The constructor stores nine
 * of those views and drops the other ten, so every lookup still acts as a check that the layout is
 * complete.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.TitleBar;

public final class InviteBinding implements ViewBinding {
  /**
   * The outer root cast by bind; it is a different object from clShareContent, which is found by
   * ID inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSunCode;

  /**
   * Found by ID anywhere under the root, so it may sit inside nestedScrollView rather than
   * directly under the root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNikeName;

  @NonNull
  public final TextView tvQueryVipInfo;

  @NonNull
  public final TextView tvSavePhoto;

  @NonNull
  public final TextView tvShareFriends;

  /**
   * The constructor drops ivShareImageBg, ivTipsActive1, nestedScrollView, titleBar,
   * tvInVisitFriendVip, tvInVisitRecord, tvInviteActive1SubTitle, tvInviteActive1Title, tvVipTitle
   * and viewBgVip; it keeps each of the other nine arguments in the field of the same name.
   */
  public InviteBinding(@NonNull ConstraintLayout rootView,
                       @NonNull ConstraintLayout clShareContent,
                       @NonNull ImageView ivHeader,
                       @NonNull ImageView ivShareImageBg,
                       @NonNull ImageView ivSunCode,
                       @NonNull ImageView ivTipsActive1,
                       @NonNull NestedScrollView nestedScrollView,
                       @NonNull RecyclerView recyclerView,
                       @NonNull SwipeRefreshLayout swipeRefreshLayout,
                       @NonNull TitleBar titleBar,
                       @NonNull TextView tvInVisitFriendVip,
                       @NonNull TextView tvInVisitRecord,
                       @NonNull TextView tvInviteActive1SubTitle,
                       @NonNull TextView tvInviteActive1Title,
                       @NonNull TextView tvNikeName,
                       @NonNull TextView tvQueryVipInfo,
                       @NonNull TextView tvSavePhoto,
                       @NonNull TextView tvShareFriends,
                       @NonNull TextView tvVipTitle,
                       @NonNull View viewBgVip) {
    this.rootView = rootView;
    this.clShareContent = clShareContent;
    this.ivHeader = ivHeader;
    this.ivSunCode = ivSunCode;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNikeName = tvNikeName;
    this.tvQueryVipInfo = tvQueryVipInfo;
    this.tvSavePhoto = tvSavePhoto;
    this.tvShareFriends = tvShareFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteBinding bind(@NonNull View rootView) {
    // The name of each view is noted before its lookup, so the first missing one is reported.
    String missingId;
    missingId: {
      // The lookups follow the constructor's parameter order. Moving one of them changes which
      // name is reported when several views are missing.
      missingId = "clShareContent";
      // The generic findViewById result is cast on assignment, so a view of the wrong class under
      // this ID throws ClassCastException rather than a missing-view error.
      ConstraintLayout clShareContent = rootView.findViewById(ResourceIds.clShareContent);
      if (clShareContent == null) {
        break missingId;
      }

      missingId = "ivHeader";
      ImageView ivHeader = rootView.findViewById(ResourceIds.ivHeader);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "ivShareImageBg";
      ImageView ivShareImageBg = rootView.findViewById(ResourceIds.ivShareImageBg);
      if (ivShareImageBg == null) {
        break missingId;
      }

      missingId = "ivSunCode";
      ImageView ivSunCode = rootView.findViewById(ResourceIds.ivSunCode);
      if (ivSunCode == null) {
        break missingId;
      }

      missingId = "ivTipsActive1";
      ImageView ivTipsActive1 = rootView.findViewById(ResourceIds.ivTipsActive1);
      if (ivTipsActive1 == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(ResourceIds.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(ResourceIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(ResourceIds.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      // This layout's title bar is looked up by ResourceIds.titleBar, and a failure is reported
      // under the name "titleBar".
      TitleBar titleBar = rootView.findViewById(ResourceIds.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvInVisitFriendVip";
      TextView tvInVisitFriendVip = rootView.findViewById(ResourceIds.tvInVisitFriendVip);
      if (tvInVisitFriendVip == null) {
        break missingId;
      }

      missingId = "tvInVisitRecord";
      TextView tvInVisitRecord = rootView.findViewById(ResourceIds.tvInVisitRecord);
      if (tvInVisitRecord == null) {
        break missingId;
      }

      missingId = "tvInviteActive1SubTitle";
      TextView tvInviteActive1SubTitle = rootView.findViewById(ResourceIds.tvInviteActive1SubTitle);
      if (tvInviteActive1SubTitle == null) {
        break missingId;
      }

      missingId = "tvInviteActive1Title";
      TextView tvInviteActive1Title = rootView.findViewById(ResourceIds.tvInviteActive1Title);
      if (tvInviteActive1Title == null) {
        break missingId;
      }

      missingId = "tvNikeName";
      TextView tvNikeName = rootView.findViewById(ResourceIds.tvNikeName);
      if (tvNikeName == null) {
        break missingId;
      }

      missingId = "tvQueryVipInfo";
      TextView tvQueryVipInfo = rootView.findViewById(ResourceIds.tvQueryVipInfo);
      if (tvQueryVipInfo == null) {
        break missingId;
      }

      missingId = "tvSavePhoto";
      TextView tvSavePhoto = rootView.findViewById(ResourceIds.tvSavePhoto);
      if (tvSavePhoto == null) {
        break missingId;
      }

      missingId = "tvShareFriends";
      TextView tvShareFriends = rootView.findViewById(ResourceIds.tvShareFriends);
      if (tvShareFriends == null) {
        break missingId;
      }

      missingId = "tvVipTitle";
      TextView tvVipTitle = rootView.findViewById(ResourceIds.tvVipTitle);
      if (tvVipTitle == null) {
        break missingId;
      }

      missingId = "viewBgVip";
      View viewBgVip = rootView.findViewById(ResourceIds.viewBgVip);
      if (viewBgVip == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. The cast then requires the layout's root
      // itself to be a ConstraintLayout.
      return new InviteBinding((ConstraintLayout) rootView, clShareContent, ivHeader,
          ivShareImageBg, ivSunCode, ivTipsActive1, nestedScrollView, recyclerView,
          swipeRefreshLayout, titleBar, tvInVisitFriendVip, tvInVisitRecord,
          tvInviteActive1SubTitle, tvInviteActive1Title, tvNikeName, tvQueryVipInfo, tvSavePhoto,
          tvShareFriends, tvVipTitle, viewBgVip);
    }
    // For example, if nestedScrollView is absent, every later lookup is skipped and the message
    // reads "Missing required view with ID: nestedScrollView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
