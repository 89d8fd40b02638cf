/*
 * Holds typed references into login_fragment_wx_login: the protocol view, a TextView and a View,
 * under a ConstraintLayout root. inflate creates the layout unattached, optionally adds it to
 * rootParent and calls bind. bind requires five child IDs and throws NullPointerException naming
 * the first absent one, so callers never receive a partly bound object.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.module_login.view.ProtocolPrivacyView;

import com.video.mars.R;

/**
 * 微信登录 Fragment 布局 ViewBinding
 *
 * <p>对应 login_fragment_wx_login.xml：
 * <p>- ConstraintLayout 根布局</p>
 */
public final class WxLoginBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /** 协议与隐私政策 */
    @NonNull
    public final ProtocolPrivacyView ppvProtocolPrivacy;

    @NonNull
    public final TextView tvNotLogin;

    /**
     * Typed as a plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View vWXLogin;

    /**
     * icon and tvWXLogin must be supplied but are not kept; of the six arguments only root,
     * ppvProtocolPrivacy, tvNotLogin and vWXLogin are stored.
     */
    public WxLoginBinding(@NonNull ConstraintLayout root,
                          @NonNull ImageView icon,
                          @NonNull ProtocolPrivacyView ppvProtocolPrivacy,
                          @NonNull TextView tvNotLogin,
                          @NonNull TextView tvWXLogin,
                          @NonNull View vWXLogin) {
        this.root = root;
        this.ppvProtocolPrivacy = ppvProtocolPrivacy;
        this.tvNotLogin = tvNotLogin;
        this.vWXLogin = vWXLogin;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** 根据 View 树中的 ID 绑定对应控件。 */
    @NonNull
    public static WxLoginBinding bind(@NonNull View rootView) {
        // Checks run in the order icon, ppvProtocolPrivacy, tvNotLogin, tvWXLogin, vWXLogin, each
        // searched in rootView and its descendants.
        ImageView icon = rootView.findViewById(R.id.icon);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "icon");
        }
        ProtocolPrivacyView ppvProtocolPrivacy = rootView.findViewById(R.id.ppvProtocolPrivacy);
        if (ppvProtocolPrivacy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "ppvProtocolPrivacy");
        }
        TextView tvNotLogin = rootView.findViewById(R.id.tvNotLogin);
        if (tvNotLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvNotLogin");
        }
        TextView tvWXLogin = rootView.findViewById(R.id.tvWXLogin);
        if (tvWXLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvWXLogin");
        }
        View vWXLogin = rootView.findViewById(R.id.vWXLogin);
        if (vWXLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "vWXLogin");
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new WxLoginBinding((ConstraintLayout) rootView, icon, ppvProtocolPrivacy, tvNotLogin, tvWXLogin, vWXLogin);
    }

    /** 从 rootParent inflate 出 ViewBinding 实例，可指定 parent 和 attachToParent。 */
    @NonNull
    public static WxLoginBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup rootParent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root, so bind searches the right
        // tree; attaching is then done by hand, which needs a non-null rootParent.
        View root = inflater.inflate(R.layout.login_fragment_wx_login, rootParent, false);
        if (attachToParent) {
            rootParent.addView(root);
        }
        return bind(root);
    }

}
