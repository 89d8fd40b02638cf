/*
 * Holds typed references to the account-data layout's views, each found once by ID. inflate
 * creates the layout and passes its root to bind. bind looks up three required children in a fixed
 * order and throws, naming the first one absent. Otherwise it returns a holder that never changes,
 * whose getRoot is the root itself.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.resource.ViewIds;

import com.torsavio.rank.view.MasterDetailBarChartView;
import com.video.basic.view.MasterDetailDateView;

/**
 * 排行榜-大达人-账号详情
 */
public final class AccountDataBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final MasterDetailBarChartView dailyShowChart;

  public final MasterDetailBarChartView likeDistributeChart;

  public final MasterDetailDateView videoDataView;

  public AccountDataBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull MasterDetailBarChartView dailyShowChart,
      @androidx.annotation.NonNull MasterDetailBarChartView likeDistributeChart,
      @androidx.annotation.NonNull MasterDetailDateView videoDataView) {
    this.rootView = rootView;
    this.dailyShowChart = dailyShowChart;
    this.likeDistributeChart = likeDistributeChart;
    this.videoDataView = videoDataView;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AccountDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so attachToParent true needs a non-null parent or
    // the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.rank_fragment_account_data,
    		parent,
    		false);
    if (attachToParent) {
	    parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AccountDataBinding bind(@androidx.annotation.NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first view not found;
    // e.g. if only ddvVideoData is absent, the message ends with ddvVideoData.
    missing: {
      missingId = "bcvDailyShow";
      MasterDetailBarChartView dailyShowChart = rootView.findViewById(ViewIds.bcvDailyShow);
      if (dailyShowChart == null) {
        break missing;
      }

      missingId = "bcvLikeDistribute";
      MasterDetailBarChartView likeDistributeChart = rootView.findViewById(ViewIds.bcvLikeDistribute);
      if (likeDistributeChart == null) {
        break missing;
      }

      missingId = "ddvVideoData";
      MasterDetailDateView videoDataView = rootView.findViewById(ViewIds.ddvVideoData);
      if (videoDataView == null) {
        break missing;
      }

      // rootView must itself be a NestedScrollView, or this cast throws ClassCastException rather
      // than the missing-view error.
      return new AccountDataBinding((NestedScrollView) rootView, dailyShowChart, likeDistributeChart,
          videoDataView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
