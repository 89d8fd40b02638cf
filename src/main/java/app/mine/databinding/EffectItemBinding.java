/*
 * Binds an already-inflated effect item view by checking that its icon, description, name, to-use
 * text and background views all exist before wrapping them. The class has no inflate method, so
 * the caller creates the view and passes it to bind. MemberEffectToolBinding does this for each of
 * its two item sub-views. The vContentBg background is required by bind, but it is not kept as a
 * field.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res4.ResourceIds;

/** ViewBinding for an effect item layout. It is only bound to existing views and has no inflate methods. */
public final class EffectItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView toUseText;

    public EffectItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
            @NonNull TextView descText, @NonNull TextView nameText, @NonNull TextView toUseText,
            @NonNull View contentBg) {
        this.root = root;
        this.icon = icon;
        this.descText = descText;
        this.nameText = nameText;
        this.toUseText = toUseText;
    }

    @NonNull
    public static EffectItemBinding bind(@NonNull View view) {
        ImageView icon;
        TextView descText;
        TextView nameText;
        TextView toUseText;
        View contentBg;
        int ivIconId = ResourceIds.ivIcon;
        icon = view.findViewById(ivIconId);
        // The checks stop at the first missing id, and the message names it. For example, a layout
        // that lacks tvDesc fails here and never reaches the tvName lookup.
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivIcon"));
        }

        int tvDescId = ResourceIds.tvDesc;
        descText = view.findViewById(tvDescId);
        if (descText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvDesc"));
        }

        int tvNameId = ResourceIds.tvName;
        nameText = view.findViewById(tvNameId);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
        }

        int tvToUseId = ResourceIds.tvToUse;
        toUseText = view.findViewById(tvToUseId);
        if (toUseText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvToUse"));
        }

        int vContentBgId = ResourceIds.vContentBg;
        contentBg = view.findViewById(vContentBgId);
        if (contentBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vContentBg"));
        }

        // The cast comes after all lookups, so a missing child is reported before a root that is
        // not a ConstraintLayout fails with ClassCastException.
        return new EffectItemBinding((ConstraintLayout) view, icon, descText, nameText, toUseText, contentBg);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
