/*
 * Binds the live_layout_live_data_chart layout: a ConstraintLayout root holding an MPAndroidChart
 * LineChart, a RadioGroup, three RadioButtons, three TextViews and a DashLineView. inflate builds
 * the tree from the layout and hands it to bind; bind can also be called directly on an existing
 * view. bind looks up the nine children in a fixed order and either builds the binding or throws
 * naming the first ID it could not find.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.video.basic.view.DashLineView;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveLayoutLiveDataChartBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LineChart lineChart;

  public final RadioButton firstCheck;

  public final RadioButton secondCheck;

  public final RadioButton thirdCheck;

  /**
   * The RadioGroup is held alongside the three RadioButtons. The binding attaches no listeners, so
   * handling of checked state is left to whoever uses these fields.
   */
  public final RadioGroup radioGroup;

  public final TextView firstText;

  public final TextView maxValueAverDesc;

  public final TextView secondText;

  public LiveLayoutLiveDataChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart lineChart, @NonNull RadioButton firstCheck,
      @NonNull RadioButton secondCheck, @NonNull RadioButton thirdCheck,
      @NonNull RadioGroup radioGroup, @NonNull TextView firstText,
      @NonNull TextView maxValueAverDesc, @NonNull TextView secondText,
      @NonNull DashLineView bottomLine) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.radioGroup = radioGroup;
    this.firstText = firstText;
    this.maxValueAverDesc = maxValueAverDesc;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutLiveDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so the root's layout params fit that parent.
    // With attachToParent true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_layout_live_data_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutLiveDataChartBinding bind(@NonNull View rootView) {
    String missingId;
    // Nine lookups run in order, from lcLineChart through vBottomLine. A layout lacking only
    // rbThirdCheck stops at the fourth step with the message "Missing required view with ID:
    // rbThirdCheck", and the five later IDs are not searched.
    missingId: {
      missingId = "lcLineChart";
      LineChart lineChart = rootView.findViewById(ViewIds.lcLineChart);
      if (lineChart == null) {
        break missingId;
      }

      missingId = "rbFirstCheck";
      RadioButton firstCheck = rootView.findViewById(ViewIds.rbFirstCheck);
      if (firstCheck == null) {
        break missingId;
      }

      missingId = "rbSecondCheck";
      RadioButton secondCheck = rootView.findViewById(ViewIds.rbSecondCheck);
      if (secondCheck == null) {
        break missingId;
      }

      missingId = "rbThirdCheck";
      RadioButton thirdCheck = rootView.findViewById(ViewIds.rbThirdCheck);
      if (thirdCheck == null) {
        break missingId;
      }

      missingId = "rgRadioGroup";
      RadioGroup radioGroup = rootView.findViewById(ViewIds.rgRadioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "tvFirstText";
      TextView firstText = rootView.findViewById(ViewIds.tvFirstText);
      if (firstText == null) {
        break missingId;
      }

      missingId = "tvMaxValueAverDesc";
      TextView maxValueAverDesc = rootView.findViewById(ViewIds.tvMaxValueAverDesc);
      if (maxValueAverDesc == null) {
        break missingId;
      }

      missingId = "tvSecondText";
      TextView secondText = rootView.findViewById(ViewIds.tvSecondText);
      if (secondText == null) {
        break missingId;
      }

      missingId = "vBottomLine";
      // vBottomLine must resolve to a DashLineView. A view of another type under this ID fails the
      // implicit cast on assignment with ClassCastException rather than reaching the null check.
      DashLineView bottomLine = rootView.findViewById(ViewIds.vBottomLine);
      if (bottomLine == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout throws
      // ClassCastException only after all nine children have been found.
      return new LiveLayoutLiveDataChartBinding((ConstraintLayout) rootView, lineChart, firstCheck,
          secondCheck, thirdCheck, radioGroup, firstText, maxValueAverDesc, secondText, bottomLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
