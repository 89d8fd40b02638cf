/*
 * Inflates or binds the mine_equity_contrast_activity layout and exposes its RecyclerView under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind requires rvRecyclerView and
 * titleBar in that order, then casts the root. The TitleBar must be present for bind to succeed,
 * but the constructor receives it without storing it.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.TitleBar;

/** ViewBinding for {@code mine_equity_contrast_activity.xml}. */
public final class EquityContrastBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    public EquityContrastBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull TitleBar titleBar) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static EquityContrastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquityContrastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mine_equity_contrast_activity, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static EquityContrastBinding bind(@NonNull View view) {
        RecyclerView recyclerView;
        TitleBar titleBar;
        // The generic findViewById result is cast to RecyclerView on assignment, so a view with
        // this id of another type throws ClassCastException rather than reaching the null check.
        int rvRecyclerViewId = ResourceIds.rvRecyclerView;
        recyclerView = view.findViewById(rvRecyclerViewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rvRecyclerView"));
        }

        // Required even though it is not stored, so the layout must keep a TitleBar with this id
        // or bind throws here.
        int titleBarId = ResourceIds.titleBar;
        titleBar = view.findViewById(titleBarId);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleBar"));
        }

        // The cast runs last, so missing ids are always reported before a root of the wrong type.
        return new EquityContrastBinding((ConstraintLayout) view, recyclerView, titleBar);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
