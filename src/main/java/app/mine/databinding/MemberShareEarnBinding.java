/*
 * Inflates or binds the mine_dialog_member_share_earn layout and exposes its share content area,
 * close button, header image, sun-code image, nickname, save-photo and share-now views. inflate
 * always ends in bind. bind requires nine ids in a fixed order and throws on the first missing
 * one, then casts the root to ConstraintLayout. Two of the required views, contentBg and tvTitle,
 * reach the constructor without being stored.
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

/** ViewBinding for {@code mine_dialog_member_share_earn.xml}. */
public final class MemberShareEarnBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * This is a ConstraintLayout nested inside root and distinct from it, found by clShareContent.
     * The view carrying that id must be a ConstraintLayout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout shareContent;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView sunCode;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView savePhoto;

    @NonNull
    public final TextView shareNow;

    /**
     * Arguments are positional, and several share a type: four ImageViews and four TextViews. bind
     * must therefore pass them in exactly this order. Swapping nickName, savePhoto or shareNow
     * would still compile but would put the wrong view behind each field.
     */
    public MemberShareEarnBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout shareContent, @NonNull ImageView contentBg,
            @NonNull ImageView closeButton, @NonNull ImageView headerImage, @NonNull ImageView sunCode,
            @NonNull TextView nickName, @NonNull TextView savePhoto, @NonNull TextView shareNow,
            @NonNull TextView title) {
        this.root = root;
        this.shareContent = shareContent;
        this.closeButton = closeButton;
        this.headerImage = headerImage;
        this.sunCode = sunCode;
        this.nickName = nickName;
        this.savePhoto = savePhoto;
        this.shareNow = shareNow;
    }

    @NonNull
    public static MemberShareEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while fixing attach at false gives the root parent-derived LayoutParams
        // without attaching it yet.
        View view = inflater.inflate(R.layout.mine_dialog_member_share_earn, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MemberShareEarnBinding bind(@NonNull View view) {
        ConstraintLayout shareContent;
        ImageView contentBg;
        ImageView closeButton;
        ImageView headerImage;
        ImageView sunCode;
        TextView nickName;
        TextView savePhoto;
        TextView shareNow;
        TextView title;
        // Lookups run in declaration order and stop at the first missing id. For example, a layout
        // lacking ivClose throws here with that name, and ivHeader is never checked.
        int clShareContentId = ResourceIds.clShareContent;
        shareContent = view.findViewById(clShareContentId);
        if (shareContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("clShareContent"));
        }

        // This must be an ImageView even though it is never stored, because the assignment's cast
        // applies regardless.
        int contentBgId = ResourceIds.contentBg;
        contentBg = view.findViewById(contentBgId);
        if (contentBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("contentBg"));
        }

        int ivCloseId = ResourceIds.ivClose;
        closeButton = view.findViewById(ivCloseId);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivClose"));
        }

        int ivHeaderId = ResourceIds.ivHeader;
        headerImage = view.findViewById(ivHeaderId);
        if (headerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivHeader"));
        }

        int ivSunCodeId = ResourceIds.ivSunCode;
        sunCode = view.findViewById(ivSunCodeId);
        if (sunCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivSunCode"));
        }

        int tvNickNameId = ResourceIds.tvNickName;
        nickName = view.findViewById(tvNickNameId);
        if (nickName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvNickName"));
        }

        int tvSavePhotoId = ResourceIds.tvSavePhoto;
        savePhoto = view.findViewById(tvSavePhotoId);
        if (savePhoto == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvSavePhoto"));
        }

        // The message strings are literals typed separately from the ResourceIds fields, so
        // renaming an id means updating both.
        int tvShareNowId = ResourceIds.tvShareNow;
        shareNow = view.findViewById(tvShareNowId);
        if (shareNow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvShareNow"));
        }

        // Required but not kept as a field; deleting this view from the layout makes bind throw.
        int tvTitleId = ResourceIds.tvTitle;
        title = view.findViewById(tvTitleId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }

        // The order here must match the constructor's parameter order, including the two views it
        // does not store.
        return new MemberShareEarnBinding((ConstraintLayout) view, shareContent, contentBg, closeButton, headerImage, sunCode, nickName, savePhoto, shareNow, title);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
