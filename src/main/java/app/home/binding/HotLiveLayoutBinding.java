/*
 * Binds the hot live video section layout. inflate builds the layout and passes its root to bind.
 * bind fetches llContainer, tvMore and tvTitle in that order and wraps them, together with the
 * root, in a new binding. If a view is missing, it throws and names the first one it could not
 * find.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

/**
 * 首页直播视频
 *
 */
public final class HotLiveLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    public HotLiveLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContainer,
                                @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HotLiveLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching, when requested, is done by
        // addView, so the returned root is the inflated layout itself.
        View root = inflater.inflate(R.layout.home_layout_hot_live_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotLiveLayoutBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId = "llContainer";
        LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
        if (llContainer != null) {
            missingId = "tvMore";
            TextView tvMore = rootView.findViewById(R.id.tvMore);
            if (tvMore != null) {
                missingId = "tvTitle";
                TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                if (tvTitle != null) {
                    // Requires the layout's root to be a ConstraintLayout; any other root type
                    // makes this cast throw ClassCastException.
                    return new HotLiveLayoutBinding((ConstraintLayout) rootView, llContainer, tvMore, tvTitle);
                }
            }
        }
        // If llContainer is found but tvMore is not, missingId is "tvMore" and tvTitle is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
