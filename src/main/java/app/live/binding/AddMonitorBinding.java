/*
 * Binds the live_activity_add_monitor layout to typed view references. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up all 28 required ids under the root in a fixed
 * order and throws a NullPointerException naming the first one it cannot find; only when every
 * lookup succeeds does it build the binding. The result keeps the root and eleven of the looked-up
 * views as final fields, so it holds no other state.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

import com.video.basic.view.TitleBar;

/**
 * Implements ViewBinding so generic code can reach the inflated root through getRoot; every
 * reference is final and fixed at construction.
 */
public final class AddMonitorBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ConstraintLayout, so a root of any other type fails there
     * with ClassCastException before this field is ever set.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * ConstraintLayout Group found under the gAddVideo id; setting a Group's visibility applies it
     * to every view the Group references, so those views are shown or hidden together.
     */
    @NonNull
    public final Group addVideoGroup;

    /**
     * Found under the vAddVideoBtnBg id, which is a different lookup from vAddVideoBg; only this
     * one of the two is kept on the binding.
     */
    @NonNull
    public final View addVideoButtonBackground;

    @NonNull
    public final TextView changeText;

    @NonNull
    public final ImageView headerImage;

    /**
     * RadioGroup from rgMonitorDate; bind also requires rbToday, rbTwoDay, rbThreeDay and
     * rbCustom, but none of them is kept as a field, so code that needs the selection works
     * through this group, for example its checked id.
     */
    @NonNull
    public final RadioGroup dateRadioGroup;

    @NonNull
    public final TextView sureAddText;

    @NonNull
    public final TextView leaveChanceText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView selectTimeText;

    /**
     * Group from gSelectTime, used like addVideoGroup to switch the visibility of all views it
     * references in one call.
     */
    @NonNull
    public final Group selectTimeGroup;

    /**
     * Group from gVideo; same visibility rule as the other two Groups.
     */
    @NonNull
    public final Group videoGroup;

    /**
     * Takes all 28 looked-up views in the order bind passes them but stores only the root and the
     * eleven views declared as fields. Many neighbouring parameters share a type (TextView, View,
     * RadioButton), so the order here must stay in step with the call in bind; a swap would still
     * compile and silently bind the wrong view.
     */
    public AddMonitorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView AddMonitorAccount, @NonNull Group gAddVideo, @NonNull Group gSelectTime,
            @NonNull Group gVideo, @NonNull ImageView ivHeader, @NonNull View line,
            @NonNull TextView monitorAllVideo, @NonNull TextView monitorLiveDate, @NonNull TextView monitorTime,
            @NonNull RadioButton rbCustom, @NonNull RadioButton rbThreeDay, @NonNull RadioButton rbToday,
            @NonNull RadioButton rbTwoDay, @NonNull RadioGroup rgMonitorDate,
            @NonNull TextView selectMonitorTime, @NonNull TitleBar title, @NonNull TextView tvChange,
            @NonNull TextView tvGetMoreChance, @NonNull TextView tvLeaveMonitorChance,
            @NonNull TextView tvNickname, @NonNull TextView tvSelectMonitorTime, @NonNull TextView tvSureAdd,
            @NonNull View vAddVideoBg, @NonNull View vAddVideoBtnBg, @NonNull View vMonitorChanceBg,
            @NonNull View vMonitorSelectTimeBg, @NonNull View vMonitorTimeBg, @NonNull View vVideoBg) {
        this.rootView = rootView;
        // Fields are renamed from their layout id names, for example gAddVideo becomes
        // addVideoGroup and tvChange becomes changeText.
        this.addVideoGroup = gAddVideo;
        this.changeText = tvChange;
        this.headerImage = ivHeader;
        this.selectTimeGroup = gSelectTime;
        this.videoGroup = gVideo;
        this.addVideoButtonBackground = vAddVideoBtnBg;
        this.sureAddText = tvSureAdd;
        this.leaveChanceText = tvLeaveMonitorChance;
        this.nicknameText = tvNickname;
        this.dateRadioGroup = rgMonitorDate;
        this.selectTimeText = tvSelectMonitorTime;
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This value
     * must not be {@code null}
     *
     * @param inflater Layout inflater used to inflate resource. Must not be
     *                 {@code null}
     * @return A new instance of the binding class.
     */
    @NonNull
    public static AddMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no LayoutParams from a parent and is
        // returned detached for the caller to add.
        return AddMonitorBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This value
     * must not be {@code null}
     *
     * @param inflater Layout inflater used to inflate resource. Must not be
     *                 {@code null}
     * @param parent   Optional view to be the parent of the generated hierarchy (if
     *                 {@code attachToParent} is true), or else simply an object
     *                 that provides a set of LayoutParams values for root of the
     *                 returned hierarchy (if {@code attachToParent} is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *                 {@code parent} parameter? If {@code false}, {@code parent} is
     *                 only used to create the correct subclass of LayoutParams for
     *                 the root view in the XML.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static AddMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, because with true LayoutInflater returns the
        // parent rather than the layout root, and bind needs the layout root itself; attaching is
        // done by hand just below.
        View root = inflater.inflate(R.layout.live_activity_add_monitor, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation itself does not check ids; bind does, so a layout missing a required view
        // fails here at creation rather than later on use.
        return AddMonitorBinding.bind(root);
    }

    /**
     * Bind the given {@code view} to a new instance of the binding class.
     *
     * @param rootView Root view to be bound. This value must not be {@code null}
     * @return A new instance of the binding class.
     */
    @NonNull
    public static AddMonitorBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id name in missingId.
        int id;
        // Overwritten before every lookup, so after a break it still holds the name of the lookup
        // that returned null.
        String missingId;
        // Labeled block used as the single exit for all failed lookups: a break skips the return
        // and falls through to the throw. Lookups run in the order written, so if ivHeader and
        // line were both absent the message would be "Missing required view with ID: ivHeader",
        // since ivHeader is checked first.
        missingId: {
            // findViewById searches rootView and its descendants; a view with the right id but an
            // incompatible class fails at this assignment with ClassCastException instead of being
            // reported as missing.
            id = ViewIds.AddMonitorAccount;
            missingId = "AddMonitorAccount";
            TextView AddMonitorAccount = rootView.findViewById(id);
            if (AddMonitorAccount == null) {
                break missingId;
            }

            id = ViewIds.gAddVideo;
            missingId = "gAddVideo";
            Group gAddVideo = rootView.findViewById(id);
            if (gAddVideo == null) {
                break missingId;
            }

            id = ViewIds.gSelectTime;
            missingId = "gSelectTime";
            Group gSelectTime = rootView.findViewById(id);
            if (gSelectTime == null) {
                break missingId;
            }

            id = ViewIds.gVideo;
            missingId = "gVideo";
            Group gVideo = rootView.findViewById(id);
            if (gVideo == null) {
                break missingId;
            }

            id = ViewIds.ivHeader;
            missingId = "ivHeader";
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            // line must exist for bind to succeed even though the binding keeps no reference to
            // it; removing it from the layout still makes bind throw.
            id = ViewIds.line;
            missingId = "line";
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = ViewIds.monitorAllVideo;
            missingId = "monitorAllVideo";
            TextView monitorAllVideo = rootView.findViewById(id);
            if (monitorAllVideo == null) {
                break missingId;
            }

            id = ViewIds.monitorLiveDate;
            missingId = "monitorLiveDate";
            TextView monitorLiveDate = rootView.findViewById(id);
            if (monitorLiveDate == null) {
                break missingId;
            }

            id = ViewIds.monitorTime;
            missingId = "monitorTime";
            TextView monitorTime = rootView.findViewById(id);
            if (monitorTime == null) {
                break missingId;
            }

            // All four date buttons are required here, though the binding exposes only their
            // RadioGroup.
            id = ViewIds.rbCustom;
            missingId = "rbCustom";
            RadioButton rbCustom = rootView.findViewById(id);
            if (rbCustom == null) {
                break missingId;
            }

            id = ViewIds.rbThreeDay;
            missingId = "rbThreeDay";
            RadioButton rbThreeDay = rootView.findViewById(id);
            if (rbThreeDay == null) {
                break missingId;
            }

            id = ViewIds.rbToday;
            missingId = "rbToday";
            RadioButton rbToday = rootView.findViewById(id);
            if (rbToday == null) {
                break missingId;
            }

            id = ViewIds.rbTwoDay;
            missingId = "rbTwoDay";
            RadioButton rbTwoDay = rootView.findViewById(id);
            if (rbTwoDay == null) {
                break missingId;
            }

            id = ViewIds.rgMonitorDate;
            missingId = "rgMonitorDate";
            RadioGroup rgMonitorDate = rootView.findViewById(id);
            if (rgMonitorDate == null) {
                break missingId;
            }

            id = ViewIds.selectMonitorTime;
            missingId = "selectMonitorTime";
            TextView selectMonitorTime = rootView.findViewById(id);
            if (selectMonitorTime == null) {
                break missingId;
            }

            // Looked up as TitleBar, so the view with this id must be that class or a subclass.
            id = ViewIds.title;
            missingId = "title";
            TitleBar title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.tvChange;
            missingId = "tvChange";
            TextView tvChange = rootView.findViewById(id);
            if (tvChange == null) {
                break missingId;
            }

            id = ViewIds.tvGetMoreChance;
            missingId = "tvGetMoreChance";
            TextView tvGetMoreChance = rootView.findViewById(id);
            if (tvGetMoreChance == null) {
                break missingId;
            }

            id = ViewIds.tvLeaveMonitorChance;
            missingId = "tvLeaveMonitorChance";
            TextView tvLeaveMonitorChance = rootView.findViewById(id);
            if (tvLeaveMonitorChance == null) {
                break missingId;
            }

            id = ViewIds.tvNickname;
            missingId = "tvNickname";
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = ViewIds.tvSelectMonitorTime;
            missingId = "tvSelectMonitorTime";
            TextView tvSelectMonitorTime = rootView.findViewById(id);
            if (tvSelectMonitorTime == null) {
                break missingId;
            }

            id = ViewIds.tvSureAdd;
            missingId = "tvSureAdd";
            TextView tvSureAdd = rootView.findViewById(id);
            if (tvSureAdd == null) {
                break missingId;
            }

            id = ViewIds.vAddVideoBg;
            missingId = "vAddVideoBg";
            View vAddVideoBg = rootView.findViewById(id);
            if (vAddVideoBg == null) {
                break missingId;
            }

            id = ViewIds.vAddVideoBtnBg;
            missingId = "vAddVideoBtnBg";
            View vAddVideoBtnBg = rootView.findViewById(id);
            if (vAddVideoBtnBg == null) {
                break missingId;
            }

            id = ViewIds.vMonitorChanceBg;
            missingId = "vMonitorChanceBg";
            View vMonitorChanceBg = rootView.findViewById(id);
            if (vMonitorChanceBg == null) {
                break missingId;
            }

            id = ViewIds.vMonitorSelectTimeBg;
            missingId = "vMonitorSelectTimeBg";
            View vMonitorSelectTimeBg = rootView.findViewById(id);
            if (vMonitorSelectTimeBg == null) {
                break missingId;
            }

            id = ViewIds.vMonitorTimeBg;
            missingId = "vMonitorTimeBg";
            View vMonitorTimeBg = rootView.findViewById(id);
            if (vMonitorTimeBg == null) {
                break missingId;
            }

            id = ViewIds.vVideoBg;
            missingId = "vVideoBg";
            View vVideoBg = rootView.findViewById(id);
            if (vVideoBg == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root of the inflated
            // layout to be a ConstraintLayout.
            return new AddMonitorBinding((ConstraintLayout) rootView, AddMonitorAccount, gAddVideo, gSelectTime,
                    gVideo, ivHeader, line, monitorAllVideo, monitorLiveDate, monitorTime, rbCustom, rbThreeDay,
                    rbToday, rbTwoDay, rgMonitorDate, selectMonitorTime, title, tvChange,
                    tvGetMoreChance, tvLeaveMonitorChance, tvNickname, tvSelectMonitorTime, tvSureAdd, vAddVideoBg,
                    vAddVideoBtnBg, vMonitorChanceBg, vMonitorSelectTimeBg, vMonitorTimeBg, vVideoBg);
        }
        // Reached only through a break; the exception means the layout and this class disagree on
        // ids, not that rootView itself was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout through a covariant override, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
