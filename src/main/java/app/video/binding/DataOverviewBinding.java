/*
 * Binds the data overview layout: a ConstraintLayout holding a chart container, a date radio group
 * with two radio buttons, a list, and two text views. inflate builds the view tree from its layout
 * resource and hands the root to bind. bind resolves every child by id before it constructs the
 * binding, so inflate yields either a complete binding or an exception. bind also accepts a root
 * that was inflated elsewhere.
 */
package app.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DataOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final RadioGroup dateRadioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView bottomDescText;

  @NonNull
  public final TextView fansDataText;

  public DataOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chartContainer, @NonNull RadioButton rbNearly30Days,
      @NonNull RadioButton rbNearly7Days, @NonNull RadioGroup dateRadioGroup,
      @NonNull RecyclerView recyclerView, @NonNull TextView bottomDescText,
      @NonNull TextView fansDataText) {
    this.rootView = rootView;
    this.chartContainer = chartContainer;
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
  public static DataOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. With attachToRoot true, inflate would return the parent itself, and
    // bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.video_layout_data_overview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException. When it is false, parent may be null and the view stays detached for
      // the caller to add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.flChartContainer;
      FrameLayout chartContainer = rootView.findViewById(id);
      if (chartContainer == null) {
        missingId = "flChartContainer";
        break missingId;
      }

      // Both date radio buttons are required. If either is absent, bind throws even when the radio
      // group itself exists.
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

      // The root must be a ConstraintLayout, so binding a view of another type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new DataOverviewBinding((ConstraintLayout) rootView, chartContainer,
          rbNearly30Days, rbNearly7Days, dateRadioGroup, recyclerView, bottomDescText,
          fansDataText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
