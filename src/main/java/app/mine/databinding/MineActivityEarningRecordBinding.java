/*
 * Binds the earning-record screen, whose top-level view is a SwipeRefreshLayout and not a plain
 * container. It finds an app bar, a balance button, a tips view, four amount text views, a tab
 * strip and a ViewPager2, and all are required. inflate hands the detached root to bind, which
 * looks up each id in declaration order and then builds the holder. getRoot returns the same
 * SwipeRefreshLayout that the refreshLayout field holds, so callers can use either one to control
 * refreshing.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.video.mars.R;

/** ViewBinding for {@code mine_activity_earning_record.xml}: the views MineActivityEarningRecord uses. */
public final class MineActivityEarningRecordBinding implements ViewBinding {
    /**
     * Unlike the other fields, this one is not looked up by id: it is the root view passed to
     * bind, cast to SwipeRefreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView balanceButton;
    @NonNull
    public final TextView tipsIcon;
    @NonNull
    public final TextView canCashText;
    @NonNull
    public final TextView totalCashText;
    @NonNull
    public final TextView unsettlementText;
    @NonNull
    public final TextView settlementText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private: instances come only from bind, which has already checked every argument.
     */
    private MineActivityEarningRecordBinding(@NonNull SwipeRefreshLayout refreshLayout, @NonNull AppBarLayout appBar, @NonNull TextView balanceButton, @NonNull TextView tipsIcon, @NonNull TextView canCashText, @NonNull TextView totalCashText, @NonNull TextView unsettlementText, @NonNull TextView settlementText, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        this.balanceButton = balanceButton;
        this.tipsIcon = tipsIcon;
        this.canCashText = canCashText;
        this.totalCashText = totalCashText;
        this.unsettlementText = unsettlementText;
        this.settlementText = settlementText;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MineActivityEarningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityEarningRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the SwipeRefreshLayout root
        // itself, which bind casts; with true it would return parent and the cast would not match.
        View view = inflater.inflate(R.layout.mine_activity_earning_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view must be in the layout; a missing one throws here rather than later. */
    @NonNull
    public static MineActivityEarningRecordBinding bind(@NonNull View view) {
        // Lookups run from appBar down to viewPager, so the first id missing in that order is the
        // one named in the exception.
        AppBarLayout appBar = view.findViewById(R.id.appBar);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: appBar");
        }
        TextView balanceButton = view.findViewById(R.id.balanceButton);
        if (balanceButton == null) {
            throw new NullPointerException("Missing required view with ID: balanceButton");
        }
        TextView tipsIcon = view.findViewById(R.id.tipsIcon);
        if (tipsIcon == null) {
            throw new NullPointerException("Missing required view with ID: tipsIcon");
        }
        TextView canCashText = view.findViewById(R.id.canCashText);
        if (canCashText == null) {
            throw new NullPointerException("Missing required view with ID: canCashText");
        }
        TextView totalCashText = view.findViewById(R.id.totalCashText);
        if (totalCashText == null) {
            throw new NullPointerException("Missing required view with ID: totalCashText");
        }
        TextView unsettlementText = view.findViewById(R.id.unsettlementText);
        if (unsettlementText == null) {
            throw new NullPointerException("Missing required view with ID: unsettlementText");
        }
        TextView settlementText = view.findViewById(R.id.settlementText);
        if (settlementText == null) {
            throw new NullPointerException("Missing required view with ID: settlementText");
        }
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: tabLayout");
        }
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: viewPager");
        }
        // The root cast comes after every id lookup, so a layout with all ids present but a
        // different top-level class still fails, here with ClassCastException.
        return new MineActivityEarningRecordBinding((SwipeRefreshLayout) view, appBar, balanceButton, tipsIcon, canCashText, totalCashText, unsettlementText, settlementText, tabLayout, viewPager);
    }

    /**
     * Returns refreshLayout, the same object as the root; the covariant return type lets callers
     * reach SwipeRefreshLayout methods without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return refreshLayout;
    }
}
