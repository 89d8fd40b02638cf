/*
 * Binds the zalvalix main layout, which holds one FragmentContainerView under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind checks that the container exists, throws
 * NullPointerException if it does not, and then casts the root.
 */
package app.zalvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

/**
 * View binding for the zalvalix main layout.
 */
public final class ZalvalixMainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public ZalvalixMainBinding(
            @NonNull ConstraintLayout root,
            @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
    }

    @NonNull
    public static ZalvalixMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, for callers that attach the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZalvalixMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.zalvalix_activity_zalvalix_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZalvalixMainBinding bind(@NonNull View root) {
        // The FragmentContainerView must exist in the layout. Without it, bind throws before any
        // binding is created.
        FragmentContainerView fragmentContainer = root.findViewById(R.id.fcvContainerView);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + "fcvContainerView");
        }
        // Only the root is kept. The container is checked for presence but is not exposed as a
        // field.
        return new ZalvalixMainBinding((ConstraintLayout) root, fragmentContainer);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
