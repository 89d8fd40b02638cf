/*
 * Inflates or binds the mine_dialog_check_equity layout and gives typed access to its image and
 * sure-button views under a ConstraintLayout root. inflate builds the view tree and always hands
 * it to bind, so both paths run the same required-view checks. bind looks up ivImg, tvSure and
 * tvTitle in that order, throws on the first one that is absent, and only then casts the root and
 * builds the binding.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

/** ViewBinding for {@code mine_dialog_check_equity.xml}. */
public final class CheckEquityDialogBinding implements ViewBinding {
    /**
     * The same object bind received and getRoot returns; bind's cast means the layout's root
     * element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView sureButton;

    public CheckEquityDialogBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView image, @NonNull TextView sureButton,
            @NonNull AppCompatTextView title) {
        this.root = root;
        this.image = image;
        this.sureButton = sureButton;
    }

    @NonNull
    public static CheckEquityDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while fixing attach at false lets the inflater build LayoutParams for the
        // root from the parent, and leaves attachment to the explicit addView below.
        View view = inflater.inflate(R.layout.mine_dialog_check_equity, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CheckEquityDialogBinding bind(@NonNull View view) {
        AppCompatImageView image;
        TextView sureButton;
        AppCompatTextView title;
        int ivImgId = ResourceIds.ivImg;
        image = view.findViewById(ivImgId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("ivImg"));
        }

        int tvSureId = ResourceIds.tvSure;
        sureButton = view.findViewById(tvSureId);
        if (sureButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvSure"));
        }

        // tvTitle must exist even though only image and sureButton become fields, so removing it
        // from the layout makes bind throw here.
        int tvTitleId = ResourceIds.tvTitle;
        title = view.findViewById(tvTitleId);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("tvTitle"));
        }

        return new CheckEquityDialogBinding((ConstraintLayout) view, image, sureButton, title);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
