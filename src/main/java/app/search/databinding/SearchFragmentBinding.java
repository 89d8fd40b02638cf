/*
 * View binding for the search fragment layout, whose one required child is the rvMaster
 * RecyclerView. inflate builds the layout and passes its root to bind, which looks that child up
 * and fails with NullPointerException when it is absent.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

public final class SearchFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvMaster;

    public SearchFragmentBinding(
            ConstraintLayout rootLayout,
            RecyclerView rvMaster
    ) {
        this.rootLayout = rootLayout;
        this.rvMaster = rvMaster;
    }

    public static SearchFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view directly; it is added to parent afterwards only when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_fragment_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchFragmentBinding bind(View rootView) {
        RecyclerView rvMaster = rootView.findViewById(R.id.rvMaster);
        if (rvMaster == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rvMaster"));
        }
        // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
        return new SearchFragmentBinding((ConstraintLayout) rootView, rvMaster);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
