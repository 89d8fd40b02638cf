/*
 * Binds the purchase-history fragment layout, whose top-level view is a SwipeRefreshLayout around
 * a required RecyclerView. Only the list is found by id. The refresh container is the root itself,
 * so getRoot and refreshLayout return the same object.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_fragment_purchase_history.xml}: the views PurchaseHistoryFragment uses. */
public final class PurchaseHistoryFragmentBinding implements ViewBinding {
    /**
     * Set from the root view in bind rather than by id lookup, so it exists whenever bind
     * succeeds.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private PurchaseHistoryFragmentBinding(@NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PurchaseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mine_fragment_purchase_history, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static PurchaseHistoryFragmentBinding bind(@NonNull View view) {
        // The only id check; a layout without R.id.recyclerView throws before the root is cast.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recyclerView");
        }
        // Casting the root to SwipeRefreshLayout ties this holder to layouts whose top-level
        // element is that class; any other root throws ClassCastException.
        return new PurchaseHistoryFragmentBinding((SwipeRefreshLayout) view, recyclerView);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }
}
