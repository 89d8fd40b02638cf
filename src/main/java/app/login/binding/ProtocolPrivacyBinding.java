/*
 * Gives typed access to the agreement layout, a CheckBox and two TextViews under a
 * ConstraintLayout root. inflate builds layout_protocol_privacy unattached, adds it to rootParent
 * on request and then calls bind. bind looks up four children by ID and throws
 * NullPointerException for the first one missing. An instance exists only after all four are
 * found.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

/**
 * 协议与隐私政策 View 布局 ViewBinding
 *
 * <p>对应 layout_protocol_privacy.xml：
 * <p>- ConstraintLayout 根布局</p>
 */
public final class ProtocolPrivacyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /** 同意协议勾选框 */
    @NonNull
    public final CheckBox cbLoginAgree;

    /** 隐私政策文字 */
    @NonNull
    public final TextView tvPrivacyPolicy;

    /** 用户协议文字 */
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * The and TextView is a required argument but is not kept; only the checkbox and the two text
     * views become fields.
     */
    public ProtocolPrivacyBinding(@NonNull ConstraintLayout root,
                                  @NonNull TextView and,
                                  @NonNull CheckBox cbLoginAgree,
                                  @NonNull TextView tvPrivacyPolicy,
                                  @NonNull TextView tvUserAgreement) {
        this.root = root;
        this.cbLoginAgree = cbLoginAgree;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** 根据 View 树中的 ID 绑定对应控件。 */
    @NonNull
    public static ProtocolPrivacyBinding bind(@NonNull View rootView) {
        // Lookups run in the order and, cbLoginAgree, tvPrivacyPolicy, tvUserAgreement; when
        // several are missing, the exception names the earliest.
        TextView and = rootView.findViewById(R.id.and);
        if (and == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "and");
        }
        CheckBox cbLoginAgree = rootView.findViewById(R.id.cbLoginAgree);
        if (cbLoginAgree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "cbLoginAgree");
        }
        TextView tvPrivacyPolicy = rootView.findViewById(R.id.tvPrivacyPolicy);
        if (tvPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvPrivacyPolicy");
        }
        TextView tvUserAgreement = rootView.findViewById(R.id.tvUserAgreement);
        if (tvUserAgreement == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvUserAgreement");
        }
        // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new ProtocolPrivacyBinding((ConstraintLayout) rootView, and, cbLoginAgree, tvPrivacyPolicy, tvUserAgreement);
    }

    /** 从 rootParent inflate 出 ViewBinding 实例，可指定 parent 和 attachToParent。 */
    @NonNull
    public static ProtocolPrivacyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup rootParent, boolean attachToParent) {
        // attachToParent is passed as false so the returned view is the layout root rather than
        // rootParent, which still supplies layout params; the manual addView below needs a
        // non-null rootParent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_protocol_privacy, rootParent,
                false);
        if (attachToParent) {
            rootParent.addView(root);
        }
        return bind(root);
    }

}
