/*
 * Binds the zalvalix add/edit layout: two EditText inputs, a TitleBar, a save TextView and a
 * text-count TextView, plus two label TextViews, all under a ConstraintLayout root. inflate
 * creates the tree and delegates to bind. bind checks seven IDs in a fixed order, throws
 * NullPointerException for the first one absent, and casts the root. Callers then use the public
 * final fields to read input and update the count or save state.
 */
package app.zalvalix.databinding;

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

import com.video.basic.view.TitleBar;

/**
 * View binding for the zalvalix add/edit layout.
 */
public final class ZalvalixAddEditBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView textCount;

    /**
     * bind passes every verified view here in the same order as its lookups. Adding a view to the
     * layout means changing the lookup, this parameter list and the call in bind together.
     */
    public ZalvalixAddEditBinding(
            @NonNull ConstraintLayout root,
            @NonNull EditText contentInput,
            @NonNull EditText titleInput,
            @NonNull TitleBar titleBar,
            @NonNull TextView contentText,
            @NonNull TextView saveButton,
            @NonNull TextView titleText,
            @NonNull TextView textCount) {
        this.root = root;
        this.contentInput = contentInput;
        this.titleInput = titleInput;
        this.titleBar = titleBar;
        this.saveButton = saveButton;
        this.textCount = textCount;
    }

    @NonNull
    public static ZalvalixAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the root gets no parent-derived layout params
        // until it is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZalvalixAddEditBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and added by hand only when attachToParent is true, so
        // bind always receives the layout root. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.zalvalix_activity_zalvalix_add_and_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZalvalixAddEditBinding bind(@NonNull View root) {
        // Each findViewById assigns its generic result straight to the declared type. If a view
        // with this ID exists but is not an EditText, the assignment throws ClassCastException,
        // not the NullPointerException below.
        EditText contentInput = root.findViewById(R.id.etZalvalixEditContent);
        if (contentInput == null) {
            throw new NullPointerException("Missing required view with ID: " + "etZalvalixEditContent");
        }

        EditText titleInput = root.findViewById(R.id.etZalvalixEditTitle);
        if (titleInput == null) {
            throw new NullPointerException("Missing required view with ID: " + "etZalvalixEditTitle");
        }

        // The titleBar ID also appears in other layouts here. findViewById returns the first match
        // in the subtree, so this tree should contain only one view with that ID.
        TitleBar titleBar = root.findViewById(R.id.titleBar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: " + "titleBar");
        }

        TextView contentText = root.findViewById(R.id.tvZalvalixEditContentText);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixEditContentText");
        }

        TextView saveButton = root.findViewById(R.id.tvZalvalixEditSave);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixEditSave");
        }

        TextView titleText = root.findViewById(R.id.tvZalvalixEditTitleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixEditTitleText");
        }

        TextView textCount = root.findViewById(R.id.tvTextCount);
        if (textCount == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvTextCount");
        }

        // The argument order must match the constructor exactly. Since several arguments share the
        // TextView type, a swap would still compile but would bind the wrong views.
        return new ZalvalixAddEditBinding(
                (ConstraintLayout) root,
                contentInput,
                titleInput,
                titleBar,
                contentText,
                saveButton,
                titleText,
                textCount);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
