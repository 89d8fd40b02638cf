/*
 * Gives callers typed references to the child views of the home main layout, so they can use
 * fields instead of repeated lookups. Callers either call inflate, which builds the layout and
 * passes the new root to bind, or call bind directly on a root that is already inflated. bind
 * looks up each required child by ID in a fixed order and calls the constructor only when every
 * lookup succeeded. Otherwise it throws a NullPointerException that names the first ID it could
 * not find. All fields are final and set once in the constructor, so a binding never changes which
 * views it refers to.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

import com.torsavio.home.view.HomeAreaView;
import com.torsavio.home.view.HomeHotMasterView;
import com.torsavio.home.view.HomeIconsView;
import com.torsavio.home.view.HomeIntelligenceView;
import com.torsavio.home.view.HomeLiveVideoView;
import com.video.basic.view.TitleBar;
import com.youth.banner.Banner;

/**
 * 首页主界面
 *
 */
public final class HomeMainBinding implements ViewBinding {

    /**
     * Every field below is non-null when the binding comes from bind, because bind checks each
     * lookup before calling the constructor; code that calls the constructor directly must keep
     * that promise itself.
     */
    @NonNull
    public final Banner bBanner;

    @NonNull
    public final HomeAreaView havAreaView;

    @NonNull
    public final HomeIconsView hivIconsView;

    @NonNull
    public final HomeIntelligenceView hivIntelligenceView;

    @NonNull
    public final HomeLiveVideoView hlvLiveVideoView;

    @NonNull
    public final HomeHotMasterView hmvMasterView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvSearchText;

    @NonNull
    public final View vSearchBg;

    /**
     * Performs no lookups or checks of its own, so outside bind the non-null annotations are the
     * only guard on these arguments.
     */
    public HomeMainBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bBanner,
                           @NonNull HomeAreaView havAreaView, @NonNull HomeIconsView hivIconsView,
                           @NonNull HomeIntelligenceView hivIntelligenceView, @NonNull HomeLiveVideoView hlvLiveVideoView,
                           @NonNull HomeHotMasterView hmvMasterView, @NonNull NestedScrollView nsvScrollView,
                           @NonNull SwipeRefreshLayout srlRefresh, @NonNull TitleBar title,
                           @NonNull TextView tvSearchText, @NonNull View vSearchBg, @NonNull View vSearchBottomBg) {
        this.rootView = rootView;
        this.bBanner = bBanner;
        this.havAreaView = havAreaView;
        this.hivIconsView = hivIconsView;
        this.hivIntelligenceView = hivIntelligenceView;
        this.hlvLiveVideoView = hlvLiveVideoView;
        this.hmvMasterView = hmvMasterView;
        this.srlRefresh = srlRefresh;
        this.tvSearchText = tvSearchText;
        this.vSearchBg = vSearchBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same object bind received and cast, so callers can add it to a hierarchy or
        // use it as the screen's view.
        return rootView;
    }

    @NonNull
    public static HomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new layout root rather
        // than the parent, while a non-null parent still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.home_fragment_home_main, parent, false);
        // When this flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static HomeMainBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing.
        String missingId = "bBanner";
        // Each lookup is nested inside the previous null check, so the lookups stop at the first
        // missing view and missingId still holds its name. For example, if bBanner and havAreaView
        // are found but hivIconsView is not, the message ends in hivIconsView and no later IDs are
        // searched.
        Banner bBanner = rootView.findViewById(R.id.bBanner);
        if (bBanner != null) {
            missingId = "havAreaView";
            // Assigning a lookup result to a typed local casts it. A view found under the right ID
            // but of another class therefore throws ClassCastException instead of the named
            // NullPointerException.
            HomeAreaView havAreaView = rootView.findViewById(R.id.havAreaView);
            if (havAreaView != null) {
                missingId = "hivIconsView";
                HomeIconsView hivIconsView = rootView.findViewById(R.id.hivIconsView);
                if (hivIconsView != null) {
                    missingId = "hivIntelligenceView";
                    HomeIntelligenceView hivIntelligenceView = rootView.findViewById(R.id.hivIntelligenceView);
                    if (hivIntelligenceView != null) {
                        missingId = "hlvLiveVideoView";
                        HomeLiveVideoView hlvLiveVideoView = rootView.findViewById(R.id.hlvLiveVideoView);
                        if (hlvLiveVideoView != null) {
                            missingId = "hmvMasterView";
                            HomeHotMasterView hmvMasterView = rootView.findViewById(R.id.hmvMasterView);
                            if (hmvMasterView != null) {
                                missingId = "nsvScrollView";
                                NestedScrollView nsvScrollView = rootView.findViewById(R.id.nsvScrollView);
                                if (nsvScrollView != null) {
                                    missingId = "srlRefresh";
                                    SwipeRefreshLayout srlRefresh = rootView.findViewById(R.id.srlRefresh);
                                    if (srlRefresh != null) {
                                        missingId = "title";
                                        TitleBar title = rootView.findViewById(R.id.title);
                                        if (title != null) {
                                            missingId = "tvSearchText";
                                            TextView tvSearchText = rootView.findViewById(R.id.tvSearchText);
                                            if (tvSearchText != null) {
                                                missingId = "vSearchBg";
                                                View vSearchBg = rootView.findViewById(R.id.vSearchBg);
                                                if (vSearchBg != null) {
                                                    missingId = "vSearchBottomBg";
                                                    View vSearchBottomBg = rootView.findViewById(R.id.vSearchBottomBg);
                                                    if (vSearchBottomBg != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null; the cast throws ClassCastException if
                                                        // the layout's root is not a ConstraintLayout.
                                                        return new HomeMainBinding((ConstraintLayout) rootView,
                                                                bBanner,
                                                                havAreaView,
                                                                hivIconsView,
                                                                hivIntelligenceView,
                                                                hlvLiveVideoView,
                                                                hmvMasterView,
                                                                nsvScrollView,
                                                                srlRefresh,
                                                                title,
                                                                tvSearchText,
                                                                vSearchBg,
                                                                vSearchBottomBg);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; concat appends the recorded name, so a missing srlRefresh
        // gives "Missing required view with ID: srlRefresh".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
