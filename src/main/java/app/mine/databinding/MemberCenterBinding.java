/*
 * Binds the mine_activity_member_center layout, giving typed access to four module-specific member
 * views, two images, three texts and two plain background views. Both inflate overloads inflate
 * the layout and pass the root to bind. bind resolves fourteen children by ID in a fixed order and
 * throws, naming the first child it cannot find. Apart from the title bar, each found view ends up
 * in a public final field.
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
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.torsavio.module_mine.view.MemberDataRightView;
import com.torsavio.module_mine.view.MemberEffectToolView;
import com.torsavio.module_mine.view.MemberGrowthTrainView;
import com.torsavio.module_mine.view.MemberSkuView;
import com.video.basic.view.TitleBar;

public final class MemberCenterBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first of two views of the same class; they are told apart only by their IDs,
   * drvDataRightView1 and drvDataRightView2.
   */
  @NonNull
  public final MemberDataRightView drvDataRightView1;

  @NonNull
  public final MemberDataRightView drvDataRightView2;

  @NonNull
  public final MemberEffectToolView etvToolView;

  @NonNull
  public final MemberGrowthTrainView gtvGrowthView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivHeadPic;

  @NonNull
  public final MemberSkuView msvSkuView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVipStateDesc;

  /**
   * Typed only as View, so callers get just the base View API for this background and for vUserBg.
   */
  @NonNull
  public final View vTopBg;

  @NonNull
  public final View vUserBg;

  /**
   * titleBar is accepted only so its presence is checked; it is not stored.
   */
  public MemberCenterBinding(@NonNull ConstraintLayout rootView,
                             @NonNull MemberDataRightView drvDataRightView1,
                             @NonNull MemberDataRightView drvDataRightView2,
                             @NonNull MemberEffectToolView etvToolView,
                             @NonNull MemberGrowthTrainView gtvGrowthView,
                             @NonNull ImageView ivBanner, @NonNull ImageView ivHeadPic,
                             @NonNull MemberSkuView msvSkuView, @NonNull TitleBar titleBar,
                             @NonNull TextView tvNickname, @NonNull TextView tvSubTitle,
                             @NonNull TextView tvVipStateDesc, @NonNull View vTopBg,
                             @NonNull View vUserBg) {
    // Each stored argument goes one-to-one into the field of the same name, so the fields hold
    // exactly the objects bind found.
    this.rootView = rootView;
    this.drvDataRightView1 = drvDataRightView1;
    this.drvDataRightView2 = drvDataRightView2;
    this.etvToolView = etvToolView;
    this.gtvGrowthView = gtvGrowthView;
    this.ivBanner = ivBanner;
    this.ivHeadPic = ivHeadPic;
    this.msvSkuView = msvSkuView;
    this.tvNickname = tvNickname;
    this.tvSubTitle = tvSubTitle;
    this.tvVipStateDesc = tvVipStateDesc;
    this.vTopBg = vTopBg;
    this.vUserBg = vUserBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The separate addView attaches the
    // root, which makes a non-null parent necessary when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterBinding bind(@NonNull View rootView) {
    // The name of each view is noted before its lookup, so the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "drvDataRightView1";
      // The lookup result is cast to MemberDataRightView on assignment. A view of another class
      // under this ID throws ClassCastException instead of reaching the break.
      MemberDataRightView drvDataRightView1 = rootView.findViewById(ResourceIds.drvDataRightView1);
      if (drvDataRightView1 == null) {
        break missingId;
      }

      missingId = "drvDataRightView2";
      MemberDataRightView drvDataRightView2 = rootView.findViewById(ResourceIds.drvDataRightView2);
      if (drvDataRightView2 == null) {
        break missingId;
      }

      missingId = "etvToolView";
      MemberEffectToolView etvToolView = rootView.findViewById(ResourceIds.etvToolView);
      if (etvToolView == null) {
        break missingId;
      }

      missingId = "gtvGrowthView";
      MemberGrowthTrainView gtvGrowthView = rootView.findViewById(ResourceIds.gtvGrowthView);
      if (gtvGrowthView == null) {
        break missingId;
      }

      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(ResourceIds.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      missingId = "ivHeadPic";
      ImageView ivHeadPic = rootView.findViewById(ResourceIds.ivHeadPic);
      if (ivHeadPic == null) {
        break missingId;
      }

      missingId = "msvSkuView";
      MemberSkuView msvSkuView = rootView.findViewById(ResourceIds.msvSkuView);
      if (msvSkuView == null) {
        break missingId;
      }

      // The local is named title and is found by ResourceIds.title, yet it is passed as the
      // constructor's titleBar argument; a failure is reported as "title".
      missingId = "title";
      TitleBar title = rootView.findViewById(ResourceIds.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(ResourceIds.tvNickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvSubTitle";
      TextView tvSubTitle = rootView.findViewById(ResourceIds.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }

      missingId = "tvVipStateDesc";
      TextView tvVipStateDesc = rootView.findViewById(ResourceIds.tvVipStateDesc);
      if (tvVipStateDesc == null) {
        break missingId;
      }

      missingId = "vTopBg";
      View vTopBg = rootView.findViewById(ResourceIds.vTopBg);
      if (vTopBg == null) {
        break missingId;
      }

      missingId = "vUserBg";
      View vUserBg = rootView.findViewById(ResourceIds.vUserBg);
      if (vUserBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new MemberCenterBinding((ConstraintLayout) rootView, drvDataRightView1,
          drvDataRightView2, etvToolView, gtvGrowthView, ivBanner, ivHeadPic, msvSkuView, title,
          tvNickname, tvSubTitle, tvVipStateDesc, vTopBg, vUserBg);
    }
    // The message carries the last name recorded, for example "Missing required view with ID:
    // msvSkuView" if that lookup failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
