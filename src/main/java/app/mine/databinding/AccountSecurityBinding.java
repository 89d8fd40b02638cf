/*
 * Binds mine_activity_account_security. inflate builds the layout and passes its root to bind,
 * which looks up four text views by id and throws on any missing one. bind then hands them, with
 * the root, to the private constructor, so bind and inflate are the only ways to get an instance.
 * Callers use getRoot as the screen's content and the public fields for clicks.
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

/** ViewBinding for {@code mine_activity_account_security.xml}: the views AccountSecurity uses. */
public final class AccountSecurityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final TextView logout;

    /**
     * Private, so every instance has passed bind's null checks.
     */
    private AccountSecurityBinding(@NonNull LinearLayout root, @NonNull TextView userAgreement, @NonNull TextView privacyPolicy, @NonNull TextView feedback, @NonNull TextView logout) {
        this.root = root;
        this.userAgreement = userAgreement;
        this.privacyPolicy = privacyPolicy;
        this.feedback = feedback;
        this.logout = logout;
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is this layout's root, not the parent,
        // while the parent still supplies the root's layout params. Attaching afterwards needs a
        // non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.mine_activity_account_security, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static AccountSecurityBinding bind(@NonNull View view) {
        TextView userAgreement = view.findViewById(R.id.userAgreement);
        if (userAgreement == null) {
            throw new NullPointerException("Missing required view with ID: userAgreement");
        }
        TextView privacyPolicy = view.findViewById(R.id.privacyPolicy);
        if (privacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: privacyPolicy");
        }
        TextView feedback = view.findViewById(R.id.feedback);
        if (feedback == null) {
            throw new NullPointerException("Missing required view with ID: feedback");
        }
        TextView logout = view.findViewById(R.id.logout);
        if (logout == null) {
            throw new NullPointerException("Missing required view with ID: logout");
        }
        // A layout whose root isn't a LinearLayout fails this cast with ClassCastException, after
        // all the lookups have succeeded.
        return new AccountSecurityBinding((LinearLayout) view, userAgreement, privacyPolicy, feedback, logout);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
