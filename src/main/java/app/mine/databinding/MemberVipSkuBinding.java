/*
 * Turns the member VIP SKU layout into a holder of typed, final view references, so callers do not
 * have to look views up again and again. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each required child by ID and throws NullPointerException
 * naming the first ID it cannot find. It then casts the root to ConstraintLayout and calls the
 * constructor. All fields are set once, so an instance stays tied to the single tree it was built
 * from.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

/**
 * View binding for the member vip sku layout.
 */
public final class MemberVipSkuBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
     * root is some other class fails with ClassCastException before this field is ever set.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView skuGroup;

    @NonNull
    public final TextView brokerageAmount;

    @NonNull
    public final TextView buyNow;

    @NonNull
    public final TextView rightCompare;

    @NonNull
    public final TextView shareEarn;

    @NonNull
    public final TextView vipExchange;

    /**
     * Normally reached only through bind, which has already checked every argument for null. A
     * caller building the binding by hand must keep that same guarantee.
     */
    public MemberVipSkuBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView skuGroup,
            @NonNull TextView brokerageAmount,
            @NonNull TextView buyNow,
            @NonNull TextView rightCompare,
            @NonNull TextView shareEarn,
            @NonNull TextView vipExchange,
            @NonNull TextView vipSku) {
        this.root = root;
        this.skuGroup = skuGroup;
        this.brokerageAmount = brokerageAmount;
        this.buyNow = buyNow;
        this.rightCompare = rightCompare;
        this.shareEarn = shareEarn;
        this.vipExchange = vipExchange;
    }

    @NonNull
    public static MemberVipSkuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned View is the layout root and not the
        // parent. Passing parent still lets the inflater build matching layout params. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.mine_layout_member_vip_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberVipSkuBinding bind(@NonNull View view) {
        // These IDs come from ResourceIds, not R.id. Each lookup searches view and its whole
        // subtree. The checks run in order, so only the first missing ID is reported, using the
        // name written in its message string.
        RecyclerView skuGroup = view.findViewById(ResourceIds.rvSkuGroup);
        if (skuGroup == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "rvSkuGroup");
        }
        TextView brokerageAmount = view.findViewById(ResourceIds.tvBrokerageAmount);
        if (brokerageAmount == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvBrokerageAmount");
        }
        TextView buyNow = view.findViewById(ResourceIds.tvBuyNow);
        if (buyNow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvBuyNow");
        }
        TextView rightCompare = view.findViewById(ResourceIds.tvRightCompare);
        if (rightCompare == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvRightCompare");
        }
        TextView shareEarn = view.findViewById(ResourceIds.tvShareEarn);
        if (shareEarn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvShareEarn");
        }
        TextView vipExchange = view.findViewById(ResourceIds.tvVipExchange);
        if (vipExchange == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "tvVipExchange");
        }
        TextView vipSku = view.findViewById(ResourceIds.vipSku);
        if (vipSku == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + "vipSku");
        }
        // The cast runs only after all seven lookups succeed. A broken layout therefore reports a
        // missing ID before it can report a wrong root type.
        return new MemberVipSkuBinding((ConstraintLayout) view, skuGroup, brokerageAmount, buyNow,
                rightCompare, shareEarn, vipExchange, vipSku);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
