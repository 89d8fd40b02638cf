/*
 * Inflates or binds the mine_layout_member_growth_train layout and exposes an image, a QR-code
 * image, a pay text and a title under a ConstraintLayout root. inflate always delegates to bind,
 * which looks up ivImage, ivQRCode, tvForPayVip and tvTitle in order and throws on the first
 * missing one. Unlike several sibling bindings, every required view here is also stored as a
 * field.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

/** ViewBinding for {@code mine_layout_member_growth_train.xml}. */
public final class MemberGrowthTrainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Like the other fields, this is guaranteed non-null, because bind throws before calling the
     * constructor if any lookup fails.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final TextView payVipText;

    @NonNull
    public final TextView titleText;

    public MemberGrowthTrainBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
            @NonNull ImageView qrCodeImage, @NonNull TextView payVipText,
            @NonNull TextView titleText) {
        this.root = root;
        this.image = image;
        this.qrCodeImage = qrCodeImage;
        this.payVipText = payVipText;
        this.titleText = titleText;
    }

    @NonNull
    public static MemberGrowthTrainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while fixing attach at false gives the root parent-derived LayoutParams
        // without attaching it yet.
        View view = inflater.inflate(R.layout.mine_layout_member_growth_train, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MemberGrowthTrainBinding bind(@NonNull View view) {
        ImageView image;
        ImageView qrCodeImage;
        TextView payVipText;
        TextView titleText;
        int ivImageId = ResourceIds.ivImage;
        // The generic findViewById result is cast on assignment, so an ivImage that is not an
        // ImageView throws ClassCastException here instead of reaching the null check.
        image = view.findViewById(ivImageId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivImage"));
        }

        int ivQRCodeId = ResourceIds.ivQRCode;
        qrCodeImage = view.findViewById(ivQRCodeId);
        if (qrCodeImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivQRCode"));
        }

        // The id name tvForPayVip differs from the field name payVipText. Use the id's spelling
        // when tracing it in the layout, and keep the message literal in step with it.
        int tvForPayVipId = ResourceIds.tvForPayVip;
        payVipText = view.findViewById(tvForPayVipId);
        if (payVipText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvForPayVip"));
        }

        // tvTitle is also used by other layouts in this package, which is harmless because the
        // lookup is scoped to this view's own subtree.
        int tvTitleId = ResourceIds.tvTitle;
        titleText = view.findViewById(tvTitleId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }

        // The root cast happens last, so missing children are reported before a wrong root type.
        return new MemberGrowthTrainBinding((ConstraintLayout) view, image, qrCodeImage, payVipText, titleText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
