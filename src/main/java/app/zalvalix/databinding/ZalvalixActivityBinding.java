/*
 * Binds the zalvalix activity layout, which needs four TextViews found by ID under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind checks each view in order and
 * throws NullPointerException for the first one missing. The one-argument overload inflates
 * without a parent, for callers that attach the root themselves.
 */
package app.zalvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

/**
 * View binding for the zalvalix activity layout.
 */
public final class ZalvalixActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView startText;

    public ZalvalixActivityBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView contentText,
            @NonNull TextView errorInfo,
            @NonNull TextView result,
            @NonNull TextView startText) {
        this.root = root;
        this.startText = startText;
    }

    @NonNull
    public static ZalvalixActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root has no parent. Its root-level layout
        // attributes are not turned into layout params until whoever adds it to a container
        // supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZalvalixActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params. Attaching is done by hand just below, so
        // the returned view is always the layout root.
        View root = inflater.inflate(R.layout.zalvalix_activity_telepromter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The error messages leave out the underscore found in the resource ID names, so the ID shown
     * in an exception differs slightly from the field name in ZalvalixIds.
     */
    @NonNull
    public static ZalvalixActivityBinding bind(@NonNull View root) {
        // The resource IDs contain an underscore and the message strings do not. Searching logs
        // for the exact R.id name will not match these messages.
        TextView contentText = root.findViewById(R.id.zalvalix_TvContent);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: " + "zalvalixTvContent");
        }

        TextView errorInfo = root.findViewById(R.id.zalvalix_TvErrorInfo);
        if (errorInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + "zalvalixTvErrorInfo");
        }

        TextView result = root.findViewById(R.id.zalvalix_TvResult);
        if (result == null) {
            throw new NullPointerException("Missing required view with ID: " + "zalvalixTvResult");
        }

        TextView startText = root.findViewById(R.id.zalvalix_TvStart);
        if (startText == null) {
            throw new NullPointerException("Missing required view with ID: " + "zalvalixTvStart");
        }

        // The cast requires the layout's root element to be a ConstraintLayout. Any other root
        // type fails here with ClassCastException, after all four lookups have passed.
        return new ZalvalixActivityBinding(
                (ConstraintLayout) root,
                contentText,
                errorInfo,
                result,
                startText);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
