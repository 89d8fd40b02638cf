/*
 * View binding for the search result fragment layout, which holds a RecyclerView and a
 * SwipeRefreshLayout. inflate creates the layout and passes its root to bind, which finds both
 * children by ID. bind throws NullPointerException naming the first child it cannot find.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

public final class SearchResultFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public SearchResultFragmentBinding(
            ConstraintLayout rootLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static SearchResultFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching, so parent only supplies layout params unless
     * attachToParent is true, in which case parent must be non-null for addView.
     */
    public static SearchResultFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * recyclerView is checked before swipeRefreshLayout, so when both are missing the message
     * names recyclerView.
     */
    public static SearchResultFragmentBinding bind(View rootView) {
        String missingId;
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
            if (swipeRefreshLayout != null) {
                // Casting requires the layout root to be a ConstraintLayout; another root type
                // throws ClassCastException.
                return new SearchResultFragmentBinding((ConstraintLayout) rootView,
                        recyclerView, swipeRefreshLayout);
            } else {
                missingId = "swipeRefreshLayout";
            }
        } else {
            missingId = "recyclerView";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
