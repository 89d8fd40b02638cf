/*
 * Binds the hot master section layout and gives callers its root, a RecyclerView and the tvMore
 * text view. inflate creates the layout and forwards its root to bind. bind checks rvRecyclerView
 * and then tvMore, and throws a NullPointerException naming the first one missing.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

/**
 * 首页热门主播
 *
 */
public final class HotMasterLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvRecyclerView;

    @NonNull
    public final TextView tvMore;

    public HotMasterLayoutBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RecyclerView rvRecyclerView, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.rvRecyclerView = rvRecyclerView;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotMasterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters from parent and
        // still returns the inflated root for bind.
        View root = inflater.inflate(R.layout.home_layout_hot_master, parent, false);
        // When this flag is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotMasterLayoutBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId = "rvRecyclerView";
        RecyclerView rvRecyclerView = rootView.findViewById(R.id.rvRecyclerView);
        if (rvRecyclerView != null) {
            missingId = "tvMore";
            TextView tvMore = rootView.findViewById(R.id.tvMore);
            if (tvMore != null) {
                // Both lookups succeeded; the cast requires the layout root to be a
                // ConstraintLayout.
                return new HotMasterLayoutBinding((ConstraintLayout) rootView, rvRecyclerView, tvMore);
            }
        }
        // If rvRecyclerView is absent, the message names it and tvMore is not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
