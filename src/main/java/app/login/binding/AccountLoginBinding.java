/*
 * Wraps the account login layout's view tree so callers reach its two EditTexts, the protocol view
 * and two TextViews through typed fields. inflate builds the tree from login_fragment_account,
 * optionally attaches it to a parent and passes it to bind. bind looks up every child by ID and
 * throws a NullPointerException if any is absent. An instance therefore exists only after all
 * children were found, so its fields can be read without null checks. The layout's root must be a
 * ConstraintLayout.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.module_login.view.ProtocolPrivacyView;

import com.video.mars.R;

/**
 * 账号登录 Fragment 布局 ViewBinding
 *
 * <p>对应 login_fragment_account.xml：
 * <p>- ConstraintLayout 根布局</p>
 */
public final class AccountLoginBinding implements ViewBinding {

    /**
     * Same object that bind received as rootView, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    /** 手机号输入框 */
    @NonNull
    public final EditText etMobile;

    /** 密码输入框 */
    @NonNull
    public final EditText etPwd;

    /** 协议与隐私政策 */
    @NonNull
    public final ProtocolPrivacyView ppvProtocolPrivacy;

    /** 登录按钮 */
    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvNotLogin;

    /**
     * Takes ten views but keeps six; logo, mobileLine, pwdLine and vCenterBg only have to exist,
     * so bind still fails when one is missing even though no field exposes it.
     */
    public AccountLoginBinding(@NonNull ConstraintLayout root,
                               @NonNull EditText etMobile,
                               @NonNull EditText etPwd,
                               @NonNull ImageView logo,
                               @NonNull View mobileLine,
                               @NonNull ProtocolPrivacyView ppvProtocolPrivacy,
                               @NonNull View pwdLine,
                               @NonNull TextView tvLogin,
                               @NonNull TextView tvNotLogin,
                               @NonNull View vCenterBg) {
        this.root = root;
        this.etMobile = etMobile;
        this.etPwd = etPwd;
        this.ppvProtocolPrivacy = ppvProtocolPrivacy;
        this.tvLogin = tvLogin;
        this.tvNotLogin = tvNotLogin;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** 根据 View 树中的 ID 绑定对应控件。 */
    @NonNull
    public static AccountLoginBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and its descendants; the IDs are checked in turn and the
        // first absent one ends bind with a NullPointerException naming that ID, so no partial
        // binding is built.
        EditText etMobile = rootView.findViewById(R.id.etMobile);
        if (etMobile == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "etMobile");
        }
        EditText etPwd = rootView.findViewById(R.id.etPwd);
        if (etPwd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "etPwd");
        }
        ImageView logo = rootView.findViewById(R.id.logo);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "logo");
        }
        View mobileLine = rootView.findViewById(R.id.mobileLine);
        if (mobileLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "mobileLine");
        }
        ProtocolPrivacyView ppvProtocolPrivacy = rootView.findViewById(R.id.ppvProtocolPrivacy);
        if (ppvProtocolPrivacy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "ppvProtocolPrivacy");
        }
        View pwdLine = rootView.findViewById(R.id.pwdLine);
        if (pwdLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "pwdLine");
        }
        TextView tvLogin = rootView.findViewById(R.id.tvLogin);
        if (tvLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvLogin");
        }
        TextView tvNotLogin = rootView.findViewById(R.id.tvNotLogin);
        if (tvNotLogin == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvNotLogin");
        }
        View vCenterBg = rootView.findViewById(R.id.vCenterBg);
        if (vCenterBg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "vCenterBg");
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new AccountLoginBinding((ConstraintLayout) rootView, etMobile, etPwd, logo, mobileLine, ppvProtocolPrivacy, pwdLine, tvLogin, tvNotLogin, vCenterBg);
    }

    /** 从 rootParent inflate 出 ViewBinding 实例，可指定 parent 和 attachToParent。 */
    @NonNull
    public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup rootParent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root while
        // still using rootParent for its layout params; true would return rootParent instead, and
        // bind would then cast and search the wrong view. The manual addView needs a non-null
        // rootParent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.login_fragment_account, rootParent, false);
        if (attachToParent) {
            rootParent.addView(root);
        }
        return bind(root);
    }
}
