/*
 * Wraps the cash-protocol layout, whose only exposed view is its LinearLayout root. bind does no
 * id lookups, so the layout can change freely inside the root without touching this type; only the
 * root's class is fixed.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_activity_cash_protocol.xml}: the views MineAcitivtyCashProtocol uses. */
public final class MineAcitivtyCashProtocolBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    private MineAcitivtyCashProtocolBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static MineAcitivtyCashProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAcitivtyCashProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the returned view is this layout's root, not parent.
        View view = inflater.inflate(R.layout.mine_activity_cash_protocol, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static MineAcitivtyCashProtocolBinding bind(@NonNull View view) {
        // The cast is the only check: if the layout's top-level view is not a LinearLayout, bind
        // throws ClassCastException.
        return new MineAcitivtyCashProtocolBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
