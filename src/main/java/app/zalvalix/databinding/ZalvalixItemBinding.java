/*
 * Binds one row of the zalvalix list: two ImageViews, four TextViews and a plain View used as a
 * touch area, under a ConstraintLayout root. inflate creates the row and delegates to bind. bind
 * verifies seven IDs in order and throws NullPointerException for the first one absent. The
 * binding exposes only the root, so callers reach the children through it.
 */
package app.zalvalix.databinding;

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

/**
 * View binding for the zalvalix list item layout.
 */
public final class ZalvalixItemBinding implements ViewBinding {

    /**
     * The only field kept. The child views checked in bind are reachable only by looking them up
     * from this root.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Receives all seven verified children, but stores only root.
     */
    public ZalvalixItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView moreButton,
            @NonNull ImageView moreClickButton,
            @NonNull TextView contentText,
            @NonNull TextView startText,
            @NonNull TextView titleText,
            @NonNull TextView updateTimeText,
            @NonNull View startClick) {
        this.root = root;
    }

    @NonNull
    public static ZalvalixItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // For RecyclerView adapters, attachToParent should be false, because RecyclerView adds
        // item views itself. Passing the RecyclerView as parent still gives the row correct layout
        // params.
        View root = inflater.inflate(R.layout.zalvalix_item_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZalvalixItemBinding bind(@NonNull View root) {
        // Running all seven checks on every bind makes a row layout that lost a view fail as soon
        // as it is bound, with the ID named in the message.
        ImageView moreButton = root.findViewById(R.id.ivZalvalixItemMore);
        if (moreButton == null) {
            throw new NullPointerException("Missing required view with ID: " + "ivZalvalixItemMore");
        }

        ImageView moreClickButton = root.findViewById(R.id.ivZalvalixItemMoreClick);
        if (moreClickButton == null) {
            throw new NullPointerException("Missing required view with ID: " + "ivZalvalixItemMoreClick");
        }

        TextView contentText = root.findViewById(R.id.tvZalvalixItemContent);
        if (contentText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixItemContent");
        }

        TextView startText = root.findViewById(R.id.tvZalvalixItemStart);
        if (startText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixItemStart");
        }

        TextView titleText = root.findViewById(R.id.tvZalvalixItemTitle);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixItemTitle");
        }

        TextView updateTimeText = root.findViewById(R.id.tvZalvalixItemUpdateTime);
        if (updateTimeText == null) {
            throw new NullPointerException("Missing required view with ID: " + "tvZalvalixItemUpdateTime");
        }

        // Declared as a plain View, so any view class carrying this ID passes the check, unlike
        // the typed lookups above.
        View startClick = root.findViewById(R.id.viewTvZalvalixItemStartClick);
        if (startClick == null) {
            throw new NullPointerException("Missing required view with ID: " + "viewTvZalvalixItemStartClick");
        }

        // The row root must be a ConstraintLayout, or this cast throws ClassCastException after
        // all lookups have passed.
        return new ZalvalixItemBinding(
                (ConstraintLayout) root,
                moreButton,
                moreClickButton,
                contentText,
                startText,
                titleText,
                updateTimeText,
                startClick);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
