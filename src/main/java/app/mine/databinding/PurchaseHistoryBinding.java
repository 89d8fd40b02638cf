/*
 * Inflates or binds the mine_activity_purchase_history layout and exposes its RecyclerView and
 * SwipeRefreshLayout under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * requires rvRecyclerView, swipeRefreshLayout and title in that order, throwing on the first
 * missing one, before it casts the root. The title view must exist, but the constructor does not
 * store it.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.TitleBar;

/** ViewBinding for {@code mine_activity_purchase_history.xml}. */
public final class PurchaseHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by the id swipeRefreshLayout rather than srlRefresh, which MineFragmentBinding uses,
     * so each layout's refresh container must carry the id its own binding expects.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public PurchaseHistoryBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TitleBar title) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static PurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mine_activity_purchase_history, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PurchaseHistoryBinding bind(@NonNull View view) {
        RecyclerView recyclerView;
        SwipeRefreshLayout refreshLayout;
        TitleBar title;
        int rvRecyclerViewId = ResourceIds.rvRecyclerView;
        recyclerView = view.findViewById(rvRecyclerViewId);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("rvRecyclerView"));
        }

        // The local name refreshLayoutId differs from the ResourceIds field it reads; the message
        // literal follows the id.
        int refreshLayoutId = ResourceIds.swipeRefreshLayout;
        refreshLayout = view.findViewById(refreshLayoutId);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("swipeRefreshLayout"));
        }

        // Must be a TitleBar and must exist, even though only recyclerView and refreshLayout are
        // stored.
        int titleId = ResourceIds.title;
        title = view.findViewById(titleId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("title"));
        }

        // The root cast runs after all three lookups, so missing ids are reported before a wrong
        // root type.
        return new PurchaseHistoryBinding((ConstraintLayout) view, recyclerView, refreshLayout, title);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
