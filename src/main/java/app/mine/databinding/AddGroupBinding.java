/*
 * Builds the add-group screen from its layout and finds four required children under a
 * LinearLayout root: the title bar, the QR image, the guide text and the save button. The
 * one-argument inflate delegates to the three-argument one, which inflates detached and then calls
 * bind. bind looks the children up in order and fails on the first absent id, so each crash
 * reports only one missing id.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.basic.view.TitleBar;
import com.video.mars.R;

/** ViewBinding for {@code mine_activity_add_group.xml}: the views AddGroup uses. */
public final class AddGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final TextView guideText;
    @NonNull
    public final TextView saveButton;

    private AddGroupBinding(@NonNull LinearLayout root, @NonNull TitleBar titleBar, @NonNull ImageView qrCode, @NonNull TextView guideText, @NonNull TextView saveButton) {
        this.root = root;
        this.titleBar = titleBar;
        this.qrCode = qrCode;
        this.guideText = guideText;
        this.saveButton = saveButton;
    }

    @NonNull
    public static AddGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view as the layout root, so
        // the LinearLayout cast in bind sees the right object; attaching is done by hand below.
        View view = inflater.inflate(R.layout.mine_activity_add_group, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static AddGroupBinding bind(@NonNull View view) {
        TitleBar titleBar = view.findViewById(R.id.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: titleBar");
        }
        ImageView qrCode = view.findViewById(R.id.qrCode);
        if (qrCode == null) {
            throw new NullPointerException("Missing required view with ID: qrCode");
        }
        TextView guideText = view.findViewById(R.id.guideText);
        if (guideText == null) {
            throw new NullPointerException("Missing required view with ID: guideText");
        }
        TextView saveButton = view.findViewById(R.id.saveButton);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: saveButton");
        }
        // The root is taken from the view itself, not by id, so bind must receive the layout's
        // top-level view; a root that is not a LinearLayout ends in a ClassCastException.
        return new AddGroupBinding((LinearLayout) view, titleBar, qrCode, guideText, saveButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
