/*
 * Binds the intelligence section layout. inflate builds the layout and hands the root to bind,
 * which requires llIntelligenceContainer, an ImageView under title, and tvMore, in that order. The
 * binding exposes the root, the container and tvMore as fields. The first missing child aborts the
 * binding with a NullPointerException that names it.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

/**
 * 首页智能模块
 *
 */
public final class IntelligenceLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llIntelligenceContainer;

    @NonNull
    public final TextView tvMore;

    /**
     * Performs no checks of its own; bind is what guarantees every argument is non-null before
     * calling it.
     */
    public IntelligenceLayoutBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LinearLayout llIntelligenceContainer, @NonNull ImageView title,
                                     @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.llIntelligenceContainer = llIntelligenceContainer;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntelligenceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the inflated root; when attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.home_layout_intelligence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntelligenceLayoutBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId = "llIntelligenceContainer";
        LinearLayout llIntelligenceContainer = rootView.findViewById(R.id.llIntelligenceContainer);
        if (llIntelligenceContainer != null) {
            missingId = "title";
            // This lookup expects the view with R.id.title to be an ImageView. HomeMainBinding
            // reads the same ID as a TitleBar, so each layout decides that view's type for itself.
            ImageView title = rootView.findViewById(R.id.title);
            if (title != null) {
                missingId = "tvMore";
                TextView tvMore = rootView.findViewById(R.id.tvMore);
                if (tvMore != null) {
                    // All three lookups succeeded; the cast requires the layout root to be a
                    // ConstraintLayout.
                    return new IntelligenceLayoutBinding((ConstraintLayout) rootView,
                            llIntelligenceContainer,
                            title,
                            tvMore);
                }
            }
        }
        // For example, a found llIntelligenceContainer with no title view gives a message ending
        // in title, and tvMore is not looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
