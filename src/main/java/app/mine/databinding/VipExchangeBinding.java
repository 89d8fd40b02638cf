/*
 * Inflates or binds the mine_activity_vip_exchange layout and exposes its code input field and
 * exchange text under a ConstraintLayout root. Both inflate overloads end in bind. bind requires
 * five ids in order, throwing on the first missing one, then casts the root. The exchange rule
 * text, the title bar and the background view must exist, but the constructor stores none of them.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.TitleBar;

/** ViewBinding for {@code mine_activity_vip_exchange.xml}. */
public final class VipExchangeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Typed EditText, so the etExchangeCode view must be an EditText or a subclass; the assignment
     * in bind casts it and throws ClassCastException otherwise.
     */
    @NonNull
    public final EditText exchangeCode;

    @NonNull
    public final TextView exchangeText;

    /**
     * Parameters are positional, and two are TextViews: exchangeRule and exchangeText. Swapping
     * them in bind's call would compile but would put the wrong view in the field.
     */
    public VipExchangeBinding(@NonNull ConstraintLayout root, @NonNull EditText exchangeCode,
            @NonNull TextView exchangeRule, @NonNull TitleBar title, @NonNull TextView exchangeText,
            @NonNull View exchangeBg) {
        this.root = root;
        this.exchangeCode = exchangeCode;
        this.exchangeText = exchangeText;
    }

    @NonNull
    public static VipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.mine_activity_vip_exchange, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static VipExchangeBinding bind(@NonNull View view) {
        EditText exchangeCode;
        TextView exchangeRule;
        TitleBar title;
        TextView exchangeText;
        View exchangeBg;
        int etExchangeCodeId = ResourceIds.etExchangeCode;
        exchangeCode = view.findViewById(etExchangeCodeId);
        if (exchangeCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("etExchangeCode"));
        }

        // This id has no tv prefix, unlike the neighbouring TextView ids; the message literal uses
        // the same spelling.
        int exchangeRuleId = ResourceIds.exchangeRule;
        exchangeRule = view.findViewById(exchangeRuleId);
        if (exchangeRule == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("exchangeRule"));
        }

        int titleId = ResourceIds.title;
        title = view.findViewById(titleId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("title"));
        }

        int tvExchangeId = ResourceIds.tvExchange;
        exchangeText = view.findViewById(tvExchangeId);
        if (exchangeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvExchange"));
        }

        // Required like the rest, although only exchangeCode and exchangeText become fields.
        int vExchangeBgId = ResourceIds.vExchangeBg;
        exchangeBg = view.findViewById(vExchangeBgId);
        if (exchangeBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vExchangeBg"));
        }

        // The root cast runs last, so every missing child is reported before a root of the wrong
        // type.
        return new VipExchangeBinding((ConstraintLayout) view, exchangeCode, exchangeRule, title, exchangeText, exchangeBg);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
