/*
 * Inflates the logout screen layout and looks up its single required view, giving callers a typed
 * holder whose root is the layout's top-level LinearLayout. Both inflate overloads lead into bind,
 * which does the lookup and the cast, so bind is the only place the layout's shape is checked.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_activity_user_logout.xml}: the views ActivityUserLogout uses. */
public final class ActivityUserLogoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView logoutButton;

    private ActivityUserLogoutBinding(@NonNull LinearLayout root, @NonNull TextView logoutButton) {
        this.root = root;
        this.logoutButton = logoutButton;
    }

    @NonNull
    public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs for its cast, while parent still supplies layout params. When
        // attachToParent is true, parent must not be null, or addView throws.
        View view = inflater.inflate(R.layout.mine_activity_user_logout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static ActivityUserLogoutBinding bind(@NonNull View view) {
        TextView logoutButton = view.findViewById(R.id.logoutButton);
        if (logoutButton == null) {
            throw new NullPointerException("Missing required view with ID: logoutButton");
        }
        return new ActivityUserLogoutBinding((LinearLayout) view, logoutButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
