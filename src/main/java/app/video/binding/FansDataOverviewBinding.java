/*
 * Binds the fans data overview layout. It looks up the same ids as DataOverviewBinding, except
 * that its first child is a LineChart found under lcLineChart instead of a FrameLayout container.
 * inflate builds from its own layout resource and delegates to bind. bind checks the chart, both
 * date radio buttons, the radio group, the list and the two text views in that order, and throws
 * on the first absent one. Shared ids such as rbNearly30Days resolve only within this root,
 * because findViewById searches the given view's subtree.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.common.res.ViewIds;

import com.github.mikephil.charting.charts.LineChart;

public final class FansDataOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RadioGroup dateRadioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView bottomDescText;

  @NonNull
  public final TextView fansDataText;

  public FansDataOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull LineChart lineChart,
      @NonNull RadioButton rbNearly30Days, @NonNull RadioButton rbNearly7Days,
      @NonNull RadioGroup dateRadioGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView bottomDescText, @NonNull TextView fansDataText) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.dateRadioGroup = dateRadioGroup;
    this.recyclerView = recyclerView;
    this.bottomDescText = bottomDescText;
    this.fansDataText = fansDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansDataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so its layout params apply; attaching is left to the next step
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.video_layout_fans_data_overview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansDataOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.lcLineChart;
      // findViewById's generic result is cast to LineChart on assignment. A view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        missingId = "lcLineChart";
        break missingId;
      }

      id = ViewIds.rbNearly30Days;
      RadioButton rbNearly30Days = rootView.findViewById(id);
      if (rbNearly30Days == null) {
        missingId = "rbNearly30Days";
        break missingId;
      }

      id = ViewIds.rbNearly7Days;
      RadioButton rbNearly7Days = rootView.findViewById(id);
      if (rbNearly7Days == null) {
        missingId = "rbNearly7Days";
        break missingId;
      }

      id = ViewIds.rgGroupDate;
      RadioGroup dateRadioGroup = rootView.findViewById(id);
      if (dateRadioGroup == null) {
        missingId = "rgGroupDate";
        break missingId;
      }

      id = ViewIds.rvRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "rvRecyclerView";
        break missingId;
      }

      id = ViewIds.tvBottomDesc;
      TextView bottomDescText = rootView.findViewById(id);
      if (bottomDescText == null) {
        missingId = "tvBottomDesc";
        break missingId;
      }

      id = ViewIds.tvFansData;
      TextView fansDataText = rootView.findViewById(id);
      if (fansDataText == null) {
        missingId = "tvFansData";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new FansDataOverviewBinding((ConstraintLayout) rootView, lineChart, rbNearly30Days,
          rbNearly7Days, dateRadioGroup, recyclerView, bottomDescText, fansDataText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
