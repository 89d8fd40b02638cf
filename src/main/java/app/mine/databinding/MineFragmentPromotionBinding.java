/*
 * Binds the promotion fragment layout, which has the same shape as the cash fragment's: a
 * FrameLayout root and one RecyclerView under the id recyclerView. inflate creates the views
 * detached and adds them to parent only when asked. It then hands the root to bind for the lookup
 * and the cast.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_fragment_promotion.xml}: the views MineFragmentPromotion uses. */
public final class MineFragmentPromotionBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    private MineFragmentPromotionBinding(@NonNull FrameLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MineFragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here even when attaching is requested, so the call returns this
        // layout's root and not parent.
        View view = inflater.inflate(R.layout.mine_fragment_promotion, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static MineFragmentPromotionBinding bind(@NonNull View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recyclerView");
        }
        // Once the id is found, the view is cast to FrameLayout; a layout with a different
        // top-level class fails here.
        return new MineFragmentPromotionBinding((FrameLayout) view, recyclerView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
