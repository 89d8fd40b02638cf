/*
 * Binds one hot live video item layout and exposes its root and six child views, three ImageViews
 * and three TextViews, as final fields. inflate builds the layout and delegates to bind. bind
 * checks each child in declaration order and builds the binding only when all six are present;
 * otherwise it throws a NullPointerException that names the first missing ID. Each inflate call
 * creates a separate view tree, so every binding it returns refers to its own views.
 */
package app.home.binding;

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
 * 首页直播条目
 *
 */
public final class HotLiveVideoItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoverPic;

    @NonNull
    public final ImageView ivHeadPic;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final TextView tvLikeView;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvNickname;

    /**
     * Stores the references without checking them; bind is the path that guarantees all six are
     * non-null.
     */
    public HotLiveVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoverPic,
                                   @NonNull ImageView ivHeadPic, @NonNull ImageView ivLevel,
                                   @NonNull TextView tvLikeView, @NonNull TextView tvLiveTitle,
                                   @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivCoverPic = ivCoverPic;
        this.ivHeadPic = ivHeadPic;
        this.ivLevel = ivLevel;
        this.tvLikeView = tvLikeView;
        this.tvLiveTitle = tvLiveTitle;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotLiveVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the item root itself, which bind needs as its
        // starting point; with a null parent, the root gets no layout parameters from a parent.
        View root = inflater.inflate(R.layout.home_item_hot_live_video, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotLiveVideoItemBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId = "ivCoverPic";
        // Each lookup runs only if the previous one succeeded. A child found under its ID but of
        // another class makes the typed assignment throw ClassCastException instead.
        ImageView ivCoverPic = rootView.findViewById(R.id.ivCoverPic);
        if (ivCoverPic != null) {
            missingId = "ivHeadPic";
            ImageView ivHeadPic = rootView.findViewById(R.id.ivHeadPic);
            if (ivHeadPic != null) {
                missingId = "ivLevel";
                ImageView ivLevel = rootView.findViewById(R.id.ivLevel);
                if (ivLevel != null) {
                    missingId = "tvLikeView";
                    TextView tvLikeView = rootView.findViewById(R.id.tvLikeView);
                    if (tvLikeView != null) {
                        missingId = "tvLiveTitle";
                        TextView tvLiveTitle = rootView.findViewById(R.id.tvLiveTitle);
                        if (tvLiveTitle != null) {
                            missingId = "tvNickname";
                            TextView tvNickname = rootView.findViewById(R.id.tvNickname);
                            if (tvNickname != null) {
                                // Reached only after all six non-null checks pass; the root must
                                // be a ConstraintLayout for this cast to succeed.
                                return new HotLiveVideoItemBinding((ConstraintLayout) rootView,
                                        ivCoverPic,
                                        ivHeadPic,
                                        ivLevel,
                                        tvLikeView,
                                        tvLiveTitle,
                                        tvNickname);
                            }
                        }
                    }
                }
            }
        }
        // Example: with ivCoverPic, ivHeadPic and ivLevel found but tvLikeView missing, the
        // message ends in tvLikeView, and tvLiveTitle and tvNickname are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
