/*
 * Binds the live_view_live_detail_goods_list layout to typed view references. inflate always
 * inflates detached, adds the root to the parent by hand when asked, then hands it to bind. bind
 * requires all six ids to resolve, checked in the order written, and throws NullPointerException
 * naming the first one missing. Only the root, the two blur images, the RecyclerView and the
 * view-more text are kept as fields.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

import com.video.basic.view.OpenVipGuideView;

/**
 * Unlike AddMonitorBinding it has no one-argument inflate, so callers always pass a parent, which
 * may be null, and an attach flag.
 */
public final class GoodsListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstBlurImage;

    @NonNull
    public final ImageView secondBlurImage;

    @NonNull
    public final RecyclerView goodsRecyclerView;

    @NonNull
    public final TextView viewMoreText;

    /**
     * openVipGuideView and tvGoodsListText are required by bind but not stored. The argument order
     * must match the call in bind, because the two ImageView and the two TextView parameters share
     * types and a swap would compile.
     */
    public GoodsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBlurView1,
                             @NonNull ImageView ivBlurView2, @NonNull OpenVipGuideView openVipGuideView,
                             @NonNull RecyclerView recyclerView, @NonNull TextView tvGoodsListText,
                             @NonNull TextView tvViewMore) {
        this.rootView = rootView;
        this.firstBlurImage = ivBlurView1;
        this.secondBlurImage = ivBlurView2;
        this.goodsRecyclerView = recyclerView;
        this.viewMoreText = tvViewMore;
    }

    @NonNull
    public static GoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root; with true LayoutInflater
        // would return parent instead, and bind needs the root.
        View root = inflater.inflate(R.layout.live_view_live_detail_goods_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return GoodsListBinding.bind(root);
    }

    @NonNull
    public static GoodsListBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id name in missingId.
        int id;
        String missingId;
        // Single exit for failed lookups; for example, if recyclerView and tvViewMore were both
        // absent, the message would name recyclerView, the earlier check.
        missingId:
        {
            id = ViewIds.ivBlurView1;
            missingId = "ivBlurView1";
            ImageView ivBlurView1 = rootView.findViewById(id);
            if (ivBlurView1 == null) {
                break missingId;
            }

            id = ViewIds.ivBlurView2;
            missingId = "ivBlurView2";
            ImageView ivBlurView2 = rootView.findViewById(id);
            if (ivBlurView2 == null) {
                break missingId;
            }

            // Must resolve to an OpenVipGuideView even though the binding keeps no reference to
            // it.
            id = ViewIds.openVipGuideView;
            missingId = "openVipGuideView";
            OpenVipGuideView openVipGuideView = rootView.findViewById(id);
            if (openVipGuideView == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.tvGoodsListText;
            missingId = "tvGoodsListText";
            TextView tvGoodsListText = rootView.findViewById(id);
            if (tvGoodsListText == null) {
                break missingId;
            }

            id = ViewIds.tvViewMore;
            missingId = "tvViewMore";
            TextView tvViewMore = rootView.findViewById(id);
            if (tvViewMore == null) {
                break missingId;
            }

            // Requires the inflated root to be a ConstraintLayout, else ClassCastException.
            return new GoodsListBinding((ConstraintLayout) rootView, ivBlurView1, ivBlurView2, openVipGuideView,
                    recyclerView, tvGoodsListText, tvViewMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
