/*
 * Holds typed references to the master-detail screen's views: an app bar, tab bar, pager, profile
 * texts and images, and a VIP guide view. Both inflate overloads create the layout unattached and
 * pass the root to bind. bind resolves nineteen children by ID in a fixed order and throws on the
 * first one absent. Only when all are found does it build the holder, whose getRoot is the root
 * cast to ConstraintLayout.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.video.mars.R;
import app.resource.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.video.basic.view.OpenVipGuideView;

/**
 * 排行榜-大达人-账号详情
 */
public final class MasterDetailBinding implements ViewBinding {

	// masterUserInfoLayout, nickNameTipsImage and titleText are required by bind() but not kept as fields
	public MasterDetailBinding(
			@androidx.annotation.NonNull ConstraintLayout rootLayout,
			@androidx.annotation.NonNull
			com.google.android.material.appbar.AppBarLayout appBarLayout,
			@androidx.annotation.NonNull ConstraintLayout masterUserInfoLayout,
			@androidx.annotation.NonNull
			CoordinatorLayout parentLayout,
			@androidx.annotation.NonNull ImageView backImage,
			@androidx.annotation.NonNull ImageView headerPicImage,
			@androidx.annotation.NonNull ImageView nickNameTipsImage,
			@androidx.annotation.NonNull ImageView shareImage,
			@androidx.annotation.NonNull
			com.google.android.material.tabs.TabLayout tabLayout,
			@androidx.annotation.NonNull TextView authText,
			@androidx.annotation.NonNull TextView copyVideoText,
			@androidx.annotation.NonNull TextView liveMonitorText,
			@androidx.annotation.NonNull TextView nickNameText,
			@androidx.annotation.NonNull TextView productionCountText,
			@androidx.annotation.NonNull TextView selectTimeText,
			@androidx.annotation.NonNull TextView selfDescText,
			@androidx.annotation.NonNull TextView titleText,
			@androidx.annotation.NonNull
			OpenVipGuideView vipGuideView,
			@androidx.annotation.NonNull
			View topView,
			@androidx.annotation.NonNull
			androidx.viewpager2.widget.ViewPager2 viewPager) {
		// Each field is final and assigned exactly once here. bind calls this only after every
		// lookup has returned a view, which is why all parameters can be non-null.
		this.rootLayout = rootLayout;
		this.appBarLayout = appBarLayout;
		this.parentLayout = parentLayout;
		this.backImage = backImage;
		this.headerPicImage = headerPicImage;
		this.shareImage = shareImage;
		this.tabLayout = tabLayout;
		this.authText = authText;
		this.copyVideoText = copyVideoText;
		this.liveMonitorText = liveMonitorText;
		this.nickNameText = nickNameText;
		this.productionCountText = productionCountText;
		this.selectTimeText = selectTimeText;
		this.selfDescText = selfDescText;
		this.vipGuideView = vipGuideView;
		this.topView = topView;
		this.viewPager = viewPager;
	}

	/**
	 * 最外层布局
	 */
	public final ConstraintLayout rootLayout;
	/**
	 * Every child field below holds the view bind found under the ID name it recorded; e.g.
	 * tabLayout comes from tlTabLayout and topView from viewTop.
	 */
	public final com.google.android.material.appbar.AppBarLayout appBarLayout;
	public final CoordinatorLayout parentLayout;
	public final ImageView backImage;
	public final ImageView headerPicImage;

	public final ImageView shareImage;
	public final com.google.android.material.tabs.TabLayout tabLayout;
	public final TextView authText;
	public final TextView copyVideoText;
	public final TextView liveMonitorText;
	public final TextView nickNameText;
	public final TextView productionCountText;
	public final TextView selectTimeText;
	public final TextView selfDescText;
	public final OpenVipGuideView vipGuideView;
	public final View topView;
	public final androidx.viewpager2.widget.ViewPager2 viewPager;

	@androidx.annotation.NonNull
	public static MasterDetailBinding inflate(@androidx.annotation.NonNull
					LayoutInflater inflater) {
		// Passes a null parent and false, so the inflated root gets no parent layout params and is
		// never added anywhere.
		return inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static MasterDetailBinding inflate(@androidx.annotation.NonNull
					LayoutInflater inflater, @androidx.annotation.Nullable
					ViewGroup parent, boolean attachToParent) {
		// Inflation is always unattached; passing a parent still lets the inflater build layout
		// params from it without adding the view.
		View root = inflater.inflate(R.layout.rank_activity_master_detail_new, parent, false);
		// Attaching is done by hand, so attachToParent true with a null parent throws
		// NullPointerException here; in both cases bind runs on the same root.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@androidx.annotation.NonNull
	public static MasterDetailBinding bind(@androidx.annotation.NonNull
					View rootView) {
		String missingId;
		// The labeled block lets any failed lookup jump straight to the throw after it, skipping
		// construction. missingId is reassigned before every lookup, so it always names the view
		// being searched for.
		missing:
		{
			missingId = "appBarLayout";
			// findViewById is generic, so each assignment casts to the declared type; a view of
			// another type under an ID throws ClassCastException instead of being reported as
			// missing.
			AppBarLayout appBarLayout = rootView.findViewById(ViewIds.appBarLayout);
			if (appBarLayout == null) {
				break missing;
			}

			missingId = "clMasterUserInfo";
			ConstraintLayout masterUserInfoLayout = rootView.findViewById(ViewIds.clMasterUserInfo);
			if (masterUserInfoLayout == null) {
				break missing;
			}

			missingId = "clParent";
			CoordinatorLayout parentLayout = rootView.findViewById(ViewIds.clParent);
			if (parentLayout == null) {
				break missing;
			}

			missingId = "ivBack";
			ImageView backImage = rootView.findViewById(ViewIds.ivBack);
			if (backImage == null) {
				break missing;
			}

			missingId = "ivHeaderPic";
			ImageView headerPicImage = rootView.findViewById(ViewIds.ivHeaderPic);
			if (headerPicImage == null) {
				break missing;
			}

			// Lookups run in this fixed order, so when several views are absent only the earliest
			// is reported; e.g. with both ivNikeNameTips and tvTitle absent, the message names
			// ivNikeNameTips.
			missingId = "ivNikeNameTips";
			ImageView nickNameTipsImage = rootView.findViewById(ViewIds.ivNikeNameTips);
			if (nickNameTipsImage == null) {
				break missing;
			}

			missingId = "ivShare";
			ImageView shareImage = rootView.findViewById(ViewIds.ivShare);
			if (shareImage == null) {
				break missing;
			}

			missingId = "tlTabLayout";
			TabLayout tabLayout = rootView.findViewById(ViewIds.tlTabLayout);
			if (tabLayout == null) {
				break missing;
			}

			missingId = "tvAuth";
			TextView authText = rootView.findViewById(ViewIds.tvAuth);
			if (authText == null) {
				break missing;
			}

			missingId = "tvCopyVideo";
			TextView copyVideoText = rootView.findViewById(ViewIds.tvCopyVideo);
			if (copyVideoText == null) {
				break missing;
			}

			missingId = "tvLiveMonitor";
			TextView liveMonitorText = rootView.findViewById(ViewIds.tvLiveMonitor);
			if (liveMonitorText == null) {
				break missing;
			}

			missingId = "tvNickName";
			TextView nickNameText = rootView.findViewById(ViewIds.tvNickName);
			if (nickNameText == null) {
				break missing;
			}

			missingId = "tvProductionCount";
			TextView productionCountText = rootView.findViewById(ViewIds.tvProductionCount);
			if (productionCountText == null) {
				break missing;
			}

			missingId = "tvSelectTime";
			TextView selectTimeText = rootView.findViewById(ViewIds.tvSelectTime);
			if (selectTimeText == null) {
				break missing;
			}

			missingId = "tvSelfDesc";
			TextView selfDescText = rootView.findViewById(ViewIds.tvSelfDesc);
			if (selfDescText == null) {
				break missing;
			}

			missingId = "tvTitle";
			TextView titleText = rootView.findViewById(ViewIds.tvTitle);
			if (titleText == null) {
				break missing;
			}

			missingId = "vgvVipGuide";
			OpenVipGuideView vipGuideView = rootView.findViewById(ViewIds.vgvVipGuide);
			if (vipGuideView == null) {
				break missing;
			}

			missingId = "viewTop";
			// Stored as a plain View, so any view type under viewTop passes this lookup.
			View topView = rootView.findViewById(ViewIds.viewTop);
			if (topView == null) {
				break missing;
			}

			missingId = "vpViewPager";
			ViewPager2 viewPager = rootView.findViewById(ViewIds.vpViewPager);
			if (viewPager == null) {
				break missing;
			}

			// Arguments must follow the constructor's parameter order. Four ImageViews and eight
			// TextViews share types, so a swap would still compile yet wire the wrong view. The
			// root must be a ConstraintLayout for the cast to succeed.
			return new MasterDetailBinding((ConstraintLayout) rootView, appBarLayout, masterUserInfoLayout,
					parentLayout, backImage, headerPicImage, nickNameTipsImage, shareImage, tabLayout, authText,
					copyVideoText, liveMonitorText, nickNameText, productionCountText, selectTimeText,
					selfDescText, titleText, vipGuideView, topView, viewPager);
		}
		// Reached only through a break; the message is the fixed prefix followed by the recorded
		// ID name.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@androidx.annotation.NonNull
	@Override
	public ConstraintLayout getRoot() {
		// Returns the same object bind received as rootView.
		return rootLayout;
	}
}
