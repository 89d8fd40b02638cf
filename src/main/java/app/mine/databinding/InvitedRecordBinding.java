/*
 * Wraps the invited-record screen layout: a LinearLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, both required. inflate creates the hierarchy and bind finds the two ids, and
 * because the fields are final a screen can keep using them after one call.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_activity_invited_record.xml}: the views InvitedRecord uses. */
public final class InvitedRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private InvitedRecordBinding(@NonNull LinearLayout root, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static InvitedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mine_activity_invited_record, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent. The
            // one-argument overload passes false, so its null parent is never dereferenced.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static InvitedRecordBinding bind(@NonNull View view) {
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: refreshLayout");
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recyclerView");
        }
        // The root is cast rather than looked up, so a layout whose top element is not a
        // LinearLayout fails here with ClassCastException instead of the NullPointerException
        // above.
        return new InvitedRecordBinding((LinearLayout) view, refreshLayout, recyclerView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
