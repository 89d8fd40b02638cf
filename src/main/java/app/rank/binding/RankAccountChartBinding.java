/*
 * Wraps the rank account-chart layout and keeps direct references to its bar chart, radio group,
 * description text and bottom line view. Callers either call inflate, which builds the view tree
 * and passes its root to bind, or call bind on a root they already have. bind looks up each child
 * by ID and builds the holder only after all of them are found. There is no overload without a
 * parent, so callers always pass a parent and an attach flag.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

import com.video.mars.R;
import app.resource.ViewIds;

public final class RankAccountChartBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final BarChart chart;

  public final RadioGroup radioGroup;

  public final TextView chartDesc;

  public final View bottomLine;

  public RankAccountChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart bcBarChart, @NonNull RadioGroup rgCheckCondition,
      @NonNull TextView tvChartDesc, @NonNull View vBottomLine) {
    this.root = rootView;
    this.chart = bcBarChart;
    this.radioGroup = rgCheckCondition;
    this.chartDesc = tvChartDesc;
    this.bottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankAccountChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still gives the root layout params from the parent, but the inflater
    // returns the layout's own root rather than the parent. That keeps bind working on the right
    // view, and attaching is done separately below.
    View root = inflater.inflate(R.layout.rank_layout_master_detail_account_chart, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankAccountChartBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups run in a fixed order, and the first one that finds nothing breaks out to the
    // throw. For example, if tvChartDesc and vBottomLine are both absent, the message names only
    // tvChartDesc.
    missingId: {
      id = ViewIds.bcBarChart;
      missingId = "bcBarChart";
      BarChart bcBarChart = rootView.findViewById(id);
      if (bcBarChart == null) {
        break missingId;
      }

      id = ViewIds.rgCheckCondition;
      missingId = "rgCheckCondition";
      RadioGroup rgCheckCondition = rootView.findViewById(id);
      if (rgCheckCondition == null) {
        break missingId;
      }

      id = ViewIds.tvChartDesc;
      missingId = "tvChartDesc";
      TextView tvChartDesc = rootView.findViewById(id);
      if (tvChartDesc == null) {
        break missingId;
      }

      id = ViewIds.vBottomLine;
      missingId = "vBottomLine";
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException.
      return new RankAccountChartBinding((ConstraintLayout) rootView, bcBarChart, rgCheckCondition,
          tvChartDesc, vBottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
