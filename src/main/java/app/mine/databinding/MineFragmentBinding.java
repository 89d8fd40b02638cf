/*
 * Inflates or binds the mine_fragment_mine layout, whose root must be a LinearLayout. The binding
 * exposes the header and VIP tag images, the refresh container, a Group and a set of text entries
 * as non-null fields. inflate always routes through bind, which requires 23 ids in a fixed order
 * and throws a NullPointerException naming the first one absent. Only after every lookup succeeds
 * does bind cast the root and call the constructor. The constructor keeps 17 of the found views as
 * fields and receives six more that it does not store, so callers get either a fully populated
 * binding or an exception, never a partial one.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.Point;
import com.video.basic.view.TitleBar;

/** ViewBinding for {@code mine_fragment_mine.xml}. */
public final class MineFragmentBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it is given. If the layout's root element
     * changes type, that cast throws ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * A ConstraintLayout Group applies its visibility to the views it references, so changing this
     * Group's visibility changes those views together.
     */
    @NonNull
    public final Group memberRightGroup;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView vipTagImage;

    @NonNull
    public final Point pointView;

    /**
     * Found by the id srlRefresh. PurchaseHistoryBinding uses swipeRefreshLayout for its own
     * refresh container, so the two layouts cannot swap ids freely.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView addOfficialAccountText;

    @NonNull
    public final TextView bindMobileText;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final TextView historyOrderText;

    @NonNull
    public final TextView inVisitText;

    @NonNull
    public final TextView joinGroupText;

    @NonNull
    public final TextView lookRightText;

    /**
     * Bound from the id tvUpDate, whose casing differs from the field name; search for that
     * spelling when tracing it in the layout.
     */
    @NonNull
    public final TextView updateText;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final TextView vipDeadlineText;

    @NonNull
    public final View userInfoBg;

    /**
     * Every parameter is positional, and 15 of them are TextViews. Reordering them here without
     * matching bind's call would still compile, but would silently attach fields to the wrong
     * views.
     */
    public MineFragmentBinding(@NonNull LinearLayout root, @NonNull Group memberRightGroup,
            @NonNull ImageView headerImage, @NonNull ImageView vipTagImage,
            @NonNull TextView marsPotato, @NonNull Point pointView, @NonNull ImageView skip,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TitleBar title,
            @NonNull TextView addOfficialAccountText, @NonNull TextView bindMobileText,
            @NonNull TextView feedbackText, @NonNull TextView historyOrderText,
            @NonNull TextView inVisitText, @NonNull TextView inVisitGetVipText,
            @NonNull TextView joinGroupText, @NonNull TextView lookRightText,
            @NonNull TextView updateText, @NonNull TextView userNameText,
            @NonNull TextView versionText, @NonNull TextView vipDeadlineText,
            @NonNull View itemContainerBg, @NonNull View memberRightBg,
            @NonNull View userInfoBg) {
        // The six parameters not assigned here (marsPotato, skip, title, inVisitGetVipText,
        // itemContainerBg and memberRightBg) are still required by bind. After construction, they
        // can be reached only through the view tree.
        this.root = root;
        this.memberRightGroup = memberRightGroup;
        this.headerImage = headerImage;
        this.vipTagImage = vipTagImage;
        this.pointView = pointView;
        this.refreshLayout = refreshLayout;
        this.addOfficialAccountText = addOfficialAccountText;
        this.bindMobileText = bindMobileText;
        this.feedbackText = feedbackText;
        this.historyOrderText = historyOrderText;
        this.inVisitText = inVisitText;
        this.joinGroupText = joinGroupText;
        this.lookRightText = lookRightText;
        this.updateText = updateText;
        this.userNameText = userNameText;
        this.versionText = versionText;
        this.vipDeadlineText = vipDeadlineText;
        this.userInfoBg = userInfoBg;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while fixing attach at false gives the root parent-derived LayoutParams;
        // attachment happens only through the explicit addView.
        View view = inflater.inflate(R.layout.mine_fragment_mine, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Works on any view whose subtree holds the required ids, so it can wrap a tree that was
     * inflated elsewhere. The cast at the end is the only check on the outer view itself.
     */
    @NonNull
    public static MineFragmentBinding bind(@NonNull View view) {
        Group memberRightGroup;
        ImageView headerImage;
        ImageView vipTagImage;
        TextView marsPotato;
        Point pointView;
        ImageView skip;
        SwipeRefreshLayout refreshLayout;
        TitleBar title;
        TextView addOfficialAccountText;
        TextView bindMobileText;
        TextView feedbackText;
        TextView historyOrderText;
        TextView inVisitText;
        TextView inVisitGetVipText;
        TextView joinGroupText;
        TextView lookRightText;
        TextView updateText;
        TextView userNameText;
        TextView versionText;
        TextView vipDeadlineText;
        View itemContainerBg;
        View memberRightBg;
        View userInfoBg;
        // Each step follows the same pattern: read the id from ResourceIds, search the subtree,
        // and throw with the literal id name if nothing is found. The literal is separate from the
        // ResourceIds field, so renaming an id means changing both.
        int gMemberRightGroupId = ResourceIds.gMemberRightGroup;
        memberRightGroup = view.findViewById(gMemberRightGroupId);
        if (memberRightGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("gMemberRightGroup"));
        }

        int ivHeaderId = ResourceIds.ivHeader;
        headerImage = view.findViewById(ivHeaderId);
        if (headerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivHeader"));
        }

        int ivVipTagId = ResourceIds.ivVipTag;
        vipTagImage = view.findViewById(ivVipTagId);
        if (vipTagImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivVipTag"));
        }

        // Required as a TextView but not stored; the layout must keep it for bind to succeed.
        int marsPotatoId = ResourceIds.marsPotato;
        marsPotato = view.findViewById(marsPotatoId);
        if (marsPotato == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("marsPotato"));
        }

        // Point comes from com.video.basic.view; the assignment's cast requires the view with this
        // id to be of that type.
        int pointViewId = ResourceIds.pointView;
        pointView = view.findViewById(pointViewId);
        if (pointView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("pointView"));
        }

        // Required as an ImageView but not kept as a field.
        int skipId = ResourceIds.skip;
        skip = view.findViewById(skipId);
        if (skip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("skip"));
        }

        int srlRefreshId = ResourceIds.srlRefresh;
        refreshLayout = view.findViewById(srlRefreshId);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("srlRefresh"));
        }

        // Must be a TitleBar, or the assignment throws ClassCastException; it is not stored.
        int titleId = ResourceIds.title;
        title = view.findViewById(titleId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("title"));
        }

        int tvAddOfficialAccountId = ResourceIds.tvAddOfficialAccount;
        addOfficialAccountText = view.findViewById(tvAddOfficialAccountId);
        if (addOfficialAccountText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvAddOfficialAccount"));
        }

        int tvBindMobileId = ResourceIds.tvBindMobile;
        bindMobileText = view.findViewById(tvBindMobileId);
        if (bindMobileText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvBindMobile"));
        }

        int tvFeedbackId = ResourceIds.tvFeedback;
        feedbackText = view.findViewById(tvFeedbackId);
        if (feedbackText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvFeedback"));
        }

        int tvHistoryOrderId = ResourceIds.tvHistoryOrder;
        historyOrderText = view.findViewById(tvHistoryOrderId);
        if (historyOrderText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvHistoryOrder"));
        }

        int tvInVisitId = ResourceIds.tvInVisit;
        inVisitText = view.findViewById(tvInVisitId);
        if (inVisitText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvInVisit"));
        }

        // Checked like the others, then passed to the constructor without being kept.
        int tvInVisitGetVipId = ResourceIds.tvInVisitGetVip;
        inVisitGetVipText = view.findViewById(tvInVisitGetVipId);
        if (inVisitGetVipText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvInVisitGetVip"));
        }

        int tvJoinGroupId = ResourceIds.tvJoinGroup;
        joinGroupText = view.findViewById(tvJoinGroupId);
        if (joinGroupText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvJoinGroup"));
        }

        int tvLookRightId = ResourceIds.tvLookRight;
        lookRightText = view.findViewById(tvLookRightId);
        if (lookRightText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvLookRight"));
        }

        // The message literal repeats the id's tvUpDate spelling, not the field name.
        int tvUpDateId = ResourceIds.tvUpDate;
        updateText = view.findViewById(tvUpDateId);
        if (updateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvUpDate"));
        }

        int tvUserNameId = ResourceIds.tvUserName;
        userNameText = view.findViewById(tvUserNameId);
        if (userNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvUserName"));
        }

        int tvVersionId = ResourceIds.tvVersion;
        versionText = view.findViewById(tvVersionId);
        if (versionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvVersion"));
        }

        int tvVipDeadlineId = ResourceIds.tvVipDeadline;
        vipDeadlineText = view.findViewById(tvVipDeadlineId);
        if (vipDeadlineText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvVipDeadline"));
        }

        // Of the three background views that follow, only vUserInfoBg becomes a field, but all
        // three must exist.
        int vItemContainerBgId = ResourceIds.vItemContainerBg;
        itemContainerBg = view.findViewById(vItemContainerBgId);
        if (itemContainerBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vItemContainerBg"));
        }

        int vMemberRightBgId = ResourceIds.vMemberRightBg;
        memberRightBg = view.findViewById(vMemberRightBgId);
        if (memberRightBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vMemberRightBg"));
        }

        int vUserInfoBgId = ResourceIds.vUserInfoBg;
        userInfoBg = view.findViewById(vUserInfoBgId);
        if (userInfoBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vUserInfoBg"));
        }

        // By this point all 23 lookups have succeeded, so the LinearLayout cast is the last thing
        // that can fail. For example, a layout with every id present but a FrameLayout root passes
        // all null checks and then throws ClassCastException here.
        return new MineFragmentBinding((LinearLayout) view, memberRightGroup, headerImage, vipTagImage, marsPotato, pointView, skip, refreshLayout, title, addOfficialAccountText, bindMobileText, feedbackText, historyOrderText, inVisitText, inVisitGetVipText, joinGroupText, lookRightText, updateText, userNameText, versionText, vipDeadlineText, itemContainerBg, memberRightBg, userInfoBg);
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
