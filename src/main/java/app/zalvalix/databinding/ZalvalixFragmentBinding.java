/*
 * Binds the zalvalix fragment layout: an add ImageView, a RecyclerView inside a
 * SwipeRefreshLayout, an inner ConstraintLayout and a TitleBar. The only inflate takes a parent
 * and an attach flag, as fragments get from their container. bind verifies five IDs in order,
 * throws NullPointerException on the first one absent, and casts the root before constructing the
 * binding.
 */
package app.zalvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

import com.video.basic.view.TitleBar;

/**
 * View binding for the zalvalix fragment layout.
 */
public final class ZalvalixFragmentBinding implements ViewBinding {

    /**
     * getRoot returns this outer layout root, not the inner view found under zalvalixRootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView addButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Only root, addButton, recyclerView and refreshLayout become public fields for callers.
     */
    public ZalvalixFragmentBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView addButton,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @SuppressWarnings("unused") @NonNull ConstraintLayout rootView,
            @SuppressWarnings("unused") @NonNull TitleBar titleBar) {
        this.root = root;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ZalvalixFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation means the returned root is the layout root. For a fragment,
        // attachToParent would normally be false, because the fragment manager adds the returned
        // view to the container itself.
        View root = inflater.inflate(R.layout.zalvalix_fragment_zalvalix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * zalvalixRootView is a descendant that is searched for separately from root itself, and
     * both must be ConstraintLayouts for binding to succeed.
     */
    @NonNull
    public static ZalvalixFragmentBinding bind(@NonNull View root) {
        // Lookups run in a fixed order, and only the first failure is reported. Fixing one missing
        // ID can reveal the next one on a later run.
        ImageView addButton = root.findViewById(R.id.ivZalvalixAdd);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: " + "ivZalvalixAdd");
        }

        // recyclerView and refreshLayout are found separately by their own IDs, so each only needs
        // to be somewhere below root, not in any particular nesting.
        RecyclerView recyclerView = root.findViewById(R.id.recyclerViewTeleMain);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + "recyclerViewTeleMain");
        }

        SwipeRefreshLayout refreshLayout = root.findViewById(R.id.swipeRefreshLayoutTeleMain);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + "swipeRefreshLayoutTeleMain");
        }

        // findViewById also checks the view it is called on. If the layout root itself carried
        // this ID, this lookup would return root rather than a descendant.
        ConstraintLayout rootView = root.findViewById(R.id.zalvalixRootView);
        if (rootView == null) {
            throw new NullPointerException("Missing required view with ID: " + "zalvalixRootView");
        }

        TitleBar titleBar = root.findViewById(R.id.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + "titleBar");
        }

        // The cast of root is separate from the rootView lookup. Both the outer root and the view
        // with ID zalvalixRootView must be ConstraintLayouts.
        return new ZalvalixFragmentBinding(
                (ConstraintLayout) root,
                addButton,
                recyclerView,
                refreshLayout,
                rootView,
                titleBar);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
