/*
 * Binds the login screen's layout, whose root is a FragmentContainerView. The one-argument inflate
 * delegates to the three-argument form with no parent; that form inflates activity_login,
 * optionally adds it to a parent and hands the view to bind. bind checks that fcvFragmentContainer
 * exists and throws NullPointerException if it does not.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

/**
 * 登录 Activity 布局 ViewBinding
 *
 * <p>对应 activity_login.xml：{@link androidx.fragment.app.FragmentContainerView}</p>
 */
public final class LoginActivityBinding implements ViewBinding {

    @NonNull
    public final FragmentContainerView root;

    /**
     * fcvFragmentContainer is checked by bind but not stored, so getRoot is the only view this
     * binding exposes.
     */
    public LoginActivityBinding(@NonNull FragmentContainerView root,
                                @NonNull FragmentContainerView fcvFragmentContainer) {
        this.root = root;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    /** 从 LayoutInflater inflate 出 ViewBinding 实例。 */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    /** 从 LayoutInflater inflate 出 ViewBinding 实例，可指定 parent 和 attachToParent。 */
    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** 根据 View 树中的 ID 绑定对应控件。 */
    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // findViewById also returns rootView itself when its ID matches, so this lookup succeeds
        // if the root carries fcvFragmentContainer.
        FragmentContainerView fcvFragmentContainer =
                rootView.findViewById(R.id.fcvFragmentContainer);
        if (fcvFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "fcvFragmentContainer");
        }
        return new LoginActivityBinding((FragmentContainerView) rootView,
              fcvFragmentContainer);
    }
}
