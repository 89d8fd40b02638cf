/*
 * Wraps an already-created SKU purchase view and checks that its group, buy, price,
 * remaining-time, name and background views all exist. There is no inflate method, so the caller
 * creates the view and passes it to bind. bind looks up seven ids in order and throws on the first
 * missing one. Unlike most bindings here, it passes the view through uncast, so the root can be
 * any View type. The bottom background view is required but not kept as a field.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.res4.ResourceIds;

/** ViewBinding for the SKU purchase bar. It is only bound to an existing view, which also serves as its root. */
public final class SkuBuyBinding implements ViewBinding {
    /**
     * Typed as plain View because bind never casts it, so getRoot also returns View.
     */
    @NonNull
    public final View root;

    /**
     * Found by gSkuBuyGroup. As a ConstraintLayout Group, its visibility applies to the views it
     * references, so hiding it hides them together.
     */
    @NonNull
    public final Group skuGroup;

    @NonNull
    public final TextView buyVipNowText;

    @NonNull
    public final TextView linePriceText;

    @NonNull
    public final TextView residueTimeText;

    @NonNull
    public final TextView skuNameText;

    @NonNull
    public final TextView skuPriceText;

    /**
     * Parameters are positional, and five are TextViews, so the order must match bind's call.
     * bottomBuyBg is accepted last and not stored.
     */
    public SkuBuyBinding(@NonNull View root, @NonNull Group skuGroup,
            @NonNull TextView buyVipNowText, @NonNull TextView linePriceText,
            @NonNull TextView residueTimeText, @NonNull TextView skuNameText,
            @NonNull TextView skuPriceText, @NonNull View bottomBuyBg) {
        this.root = root;
        this.skuGroup = skuGroup;
        this.buyVipNowText = buyVipNowText;
        this.linePriceText = linePriceText;
        this.residueTimeText = residueTimeText;
        this.skuNameText = skuNameText;
        this.skuPriceText = skuPriceText;
    }

    /**
     * Lookups search view and its descendants, so ids only need to be unique within the subtree
     * passed in.
     */
    @NonNull
    public static SkuBuyBinding bind(@NonNull View view) {
        Group skuGroup;
        TextView buyVipNowText;
        TextView linePriceText;
        TextView residueTimeText;
        TextView skuNameText;
        TextView skuPriceText;
        View bottomBuyBg;
        // Each lookup stops bind at the first missing id. For example, a view lacking tvLinePrice
        // throws with that name before tvResidueTime is checked.
        int gSkuBuyGroupId = ResourceIds.gSkuBuyGroup;
        skuGroup = view.findViewById(gSkuBuyGroupId);
        if (skuGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("gSkuBuyGroup"));
        }

        int tvBuyVipNowId = ResourceIds.tvBuyVipNow;
        buyVipNowText = view.findViewById(tvBuyVipNowId);
        if (buyVipNowText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvBuyVipNow"));
        }

        int tvLinePriceId = ResourceIds.tvLinePrice;
        linePriceText = view.findViewById(tvLinePriceId);
        if (linePriceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvLinePrice"));
        }

        int tvResidueTimeId = ResourceIds.tvResidueTime;
        residueTimeText = view.findViewById(tvResidueTimeId);
        if (residueTimeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvResidueTime"));
        }

        int tvSkuNameId = ResourceIds.tvSkuName;
        skuNameText = view.findViewById(tvSkuNameId);
        if (skuNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvSkuName"));
        }

        int tvSkuPriceId = ResourceIds.tvSkuPrice;
        skuPriceText = view.findViewById(tvSkuPriceId);
        if (skuPriceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvSkuPrice"));
        }

        // Required even though it is not stored, so the layout must keep a view with this id.
        int vBottomBuyBgId = ResourceIds.vBottomBuyBg;
        bottomBuyBg = view.findViewById(vBottomBuyBgId);
        if (bottomBuyBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("vBottomBuyBg"));
        }

        // Because the view is passed uncast, only the typed child assignments can throw
        // ClassCastException; the root itself cannot.
        return new SkuBuyBinding(view, skuGroup, buyVipNowText, linePriceText, residueTimeText, skuNameText, skuPriceText, bottomBuyBg);
    }

    /**
     * Returns the same View that bind received.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
