package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

import com.video.basic.view.TitleBar;

/**
 * Holds the views of the screen shown after a monitor is added. It keeps all three looked-up
 * views, and its root is a LinearLayout.
 */
public final class AddMonitorSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView backText;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView todayLeaveChanceText;

    public AddMonitorSuccessBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitle,
            @NonNull TextView tvBack, @NonNull TextView tvTodayLeaveChance) {
        this.rootView = rootView;
        this.backText = tvBack;
        this.titleBar = tbTitle;
        this.todayLeaveChanceText = tvTodayLeaveChance;
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This value
     * must not be {@code null}
     *
     * @param inflater Layout inflater used to inflate resource. Must not be
     *                 {@code null}
     * @return A new instance of the binding class.
     */
    @NonNull
    public static AddMonitorSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and gets no LayoutParams from a parent.
        return AddMonitorSuccessBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate a new view hierarchy from the specified layout resource. This value
     * must not be {@code null}
     *
     * @param inflater Layout inflater used to inflate resource. Must not be
     *                 {@code null}
     * @param parent   Optional view to be the parent of the generated hierarchy (if
     *                 {@code attachToParent} is true), or else simply an object
     *                 that provides a set of LayoutParams values for root of the
     *                 returned hierarchy (if {@code attachToParent} is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *                 {@code parent} parameter? If {@code false}, {@code parent} is
     *                 only used to create the correct subclass of LayoutParams for
     *                 the root view in the XML.
     * @return A new instance of the binding class.
     */
    @NonNull
    public static AddMonitorSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and then added by hand. A true attachToParent with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.live_activity_add_monitor_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AddMonitorSuccessBinding.bind(root);
    }

    /**
     * Bind the given {@code view} to a new instance of the binding class.
     *
     * @param rootView Root view to be bound. This value must not be {@code null}
     * @return A new instance of the binding class.
     */
    @NonNull
    public static AddMonitorSuccessBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id name in missingId.
        int id;
        // Holds the name of the id being looked for, so the error names the first view not found.
        String missingId;
        missingId: {
            // tbTitle is checked first, so if several views are absent, the error names it before
            // the others.
            id = ViewIds.tbTitle;
            missingId = "tbTitle";
            TitleBar tbTitle = rootView.findViewById(id);
            if (tbTitle == null) {
                break missingId;
            }

            id = ViewIds.tvBack;
            missingId = "tvBack";
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = ViewIds.tvTodayLeaveChance;
            missingId = "tvTodayLeaveChance";
            TextView tvTodayLeaveChance = rootView.findViewById(id);
            if (tvTodayLeaveChance == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException instead of
            // the missing-view error.
            return new AddMonitorSuccessBinding((LinearLayout) rootView, tbTitle, tvBack, tvTodayLeaveChance);
        }
        // Reached only through a break, with missingId naming the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
