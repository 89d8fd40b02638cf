/*
 * Binds mine_activity_bind_card, a form of four EditText inputs, five TextViews and a CheckBox
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * each view by id in declaration order and throws on the first one absent, so a partial binding
 * never exists. The private constructor then stores the views, and callers read the inputs and
 * attach listeners through the public fields.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_activity_bind_card.xml}: the views ActivityBindCard uses. */
public final class ActivityBindCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etCardNumber;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvSubmit;

    private ActivityBindCardBinding(@NonNull LinearLayout root, @NonNull EditText etName, @NonNull EditText etCardNumber, @NonNull TextView tvBankName, @NonNull EditText etMobile, @NonNull EditText etSmsCode, @NonNull TextView tvGetCode, @NonNull CheckBox cbAgreement, @NonNull TextView tvProtocol, @NonNull TextView tvSubmit) {
        this.root = root;
        this.etName = etName;
        this.etCardNumber = etCardNumber;
        this.tvBankName = tvBankName;
        this.etMobile = etMobile;
        this.etSmsCode = etSmsCode;
        this.tvGetCode = tvGetCode;
        this.cbAgreement = cbAgreement;
        this.tvProtocol = tvProtocol;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets this layout's root rather than the parent, while
        // the parent still shapes the root's layout params. With attachToParent true, the parent
        // must be non-null for the addView call.
        View view = inflater.inflate(R.layout.mine_activity_bind_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static ActivityBindCardBinding bind(@NonNull View view) {
        // Each lookup is checked at once, and the exception names the missing id, so a renamed or
        // deleted view in the XML fails at inflation instead of crashing later in the screen.
        EditText etName = view.findViewById(R.id.etName);
        if (etName == null) {
            throw new NullPointerException("Missing required view with ID: etName");
        }
        EditText etCardNumber = view.findViewById(R.id.etCardNumber);
        if (etCardNumber == null) {
            throw new NullPointerException("Missing required view with ID: etCardNumber");
        }
        TextView tvBankName = view.findViewById(R.id.tvBankName);
        if (tvBankName == null) {
            throw new NullPointerException("Missing required view with ID: tvBankName");
        }
        EditText etMobile = view.findViewById(R.id.etMobile);
        if (etMobile == null) {
            throw new NullPointerException("Missing required view with ID: etMobile");
        }
        EditText etSmsCode = view.findViewById(R.id.etSmsCode);
        if (etSmsCode == null) {
            throw new NullPointerException("Missing required view with ID: etSmsCode");
        }
        TextView tvGetCode = view.findViewById(R.id.tvGetCode);
        if (tvGetCode == null) {
            throw new NullPointerException("Missing required view with ID: tvGetCode");
        }
        CheckBox cbAgreement = view.findViewById(R.id.cbAgreement);
        if (cbAgreement == null) {
            throw new NullPointerException("Missing required view with ID: cbAgreement");
        }
        TextView tvProtocol = view.findViewById(R.id.tvProtocol);
        if (tvProtocol == null) {
            throw new NullPointerException("Missing required view with ID: tvProtocol");
        }
        TextView tvSubmit = view.findViewById(R.id.tvSubmit);
        if (tvSubmit == null) {
            throw new NullPointerException("Missing required view with ID: tvSubmit");
        }
        // The root must be a LinearLayout, or this cast throws.
        return new ActivityBindCardBinding((LinearLayout) view, etName, etCardNumber, tvBankName, etMobile, etSmsCode, tvGetCode, cbAgreement, tvProtocol, tvSubmit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
