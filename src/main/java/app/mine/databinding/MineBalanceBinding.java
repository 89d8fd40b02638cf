/*
 * Binds the balance screen: a LinearLayout root with a balance line, a bind-card prompt, a
 * card-info container, the card number, an amount input, a withdraw-all control and a submit
 * control. Seven children are looked up by id and all are required; the root is the view that bind
 * receives. inflate creates the layout detached and may add it to a parent before binding, so the
 * holder's fields are set once and never change.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mars.R;

/** ViewBinding for {@code mine_activity_balance.xml}: the views MineBalance uses. */
public final class MineBalanceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBindCard;
    /**
     * This field holds a LinearLayout, not a TextView; tvCardNumber is looked up separately from
     * the root and need not sit inside it.
     */
    @NonNull
    public final LinearLayout tvCardInfo;
    @NonNull
    public final TextView tvCardNumber;
    /**
     * The only EditText in the holder; getText on it returns the user's typed string, unparsed.
     */
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final TextView tvWithdrawAll;
    @NonNull
    public final TextView tvSubmit;

    private MineBalanceBinding(@NonNull LinearLayout root, @NonNull TextView tvBalance, @NonNull TextView tvBindCard, @NonNull LinearLayout tvCardInfo, @NonNull TextView tvCardNumber, @NonNull EditText etAmount, @NonNull TextView tvWithdrawAll, @NonNull TextView tvSubmit) {
        this.root = root;
        this.tvBalance = tvBalance;
        this.tvBindCard = tvBindCard;
        this.tvCardInfo = tvCardInfo;
        this.tvCardNumber = tvCardNumber;
        this.etAmount = etAmount;
        this.tvWithdrawAll = tvWithdrawAll;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static MineBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view equal to the layout root. If attachToParent
        // is true, parent must not be null, since addView is called on it directly.
        View view = inflater.inflate(R.layout.mine_activity_balance, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static MineBalanceBinding bind(@NonNull View view) {
        TextView tvBalance = view.findViewById(R.id.tvBalance);
        if (tvBalance == null) {
            throw new NullPointerException("Missing required view with ID: tvBalance");
        }
        TextView tvBindCard = view.findViewById(R.id.tvBindCard);
        if (tvBindCard == null) {
            throw new NullPointerException("Missing required view with ID: tvBindCard");
        }
        // The result is assigned to a LinearLayout variable, so if R.id.tvCardInfo names a view of
        // another class, the implicit cast throws ClassCastException rather than the
        // NullPointerException below.
        LinearLayout tvCardInfo = view.findViewById(R.id.tvCardInfo);
        if (tvCardInfo == null) {
            throw new NullPointerException("Missing required view with ID: tvCardInfo");
        }
        TextView tvCardNumber = view.findViewById(R.id.tvCardNumber);
        if (tvCardNumber == null) {
            throw new NullPointerException("Missing required view with ID: tvCardNumber");
        }
        EditText etAmount = view.findViewById(R.id.etAmount);
        if (etAmount == null) {
            throw new NullPointerException("Missing required view with ID: etAmount");
        }
        TextView tvWithdrawAll = view.findViewById(R.id.tvWithdrawAll);
        if (tvWithdrawAll == null) {
            throw new NullPointerException("Missing required view with ID: tvWithdrawAll");
        }
        TextView tvSubmit = view.findViewById(R.id.tvSubmit);
        if (tvSubmit == null) {
            throw new NullPointerException("Missing required view with ID: tvSubmit");
        }
        // The root cast runs only after all seven lookups succeed.
        return new MineBalanceBinding((LinearLayout) view, tvBalance, tvBindCard, tvCardInfo, tvCardNumber, etAmount, tvWithdrawAll, tvSubmit);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
