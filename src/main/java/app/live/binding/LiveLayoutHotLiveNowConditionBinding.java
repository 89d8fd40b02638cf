/*
 * Binds the live_layout_hot_live_now_condition layout: a ConstraintLayout root with a Group, a
 * RecyclerView, a selected-condition TextView and two background Views. inflate creates the tree
 * and passes it to bind, which checks all five children and then builds the binding. The binding
 * keeps the root, the Group, the RecyclerView, the TextView and the bottom background as fields.
 */
package app.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res3.ViewIds;

public final class LiveLayoutHotLiveNowConditionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Group conditionGroup;

  public final RecyclerView recyclerView;

  public final TextView selectedCondition;

  public final View bottomBg;

  public LiveLayoutHotLiveNowConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group conditionGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectedCondition, @NonNull View bottomBg, @NonNull View conditionBg) {
    this.rootView = rootView;
    this.conditionGroup = conditionGroup;
    this.recyclerView = recyclerView;
    this.selectedCondition = selectedCondition;
    this.bottomBg = bottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutHotLiveNowConditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation without attaching; attachment, when
    // requested, happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.live_layout_hot_live_now_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutHotLiveNowConditionBinding bind(@NonNull View rootView) {
    String missingId;
    // Five lookups run in order, with vConditionBg checked last. The binding is built only when
    // that view exists too; a layout without it throws "Missing required view with ID:
    // vConditionBg".
    missingId: {
      missingId = "gConditionGroup";
      Group conditionGroup = rootView.findViewById(ViewIds.gConditionGroup);
      if (conditionGroup == null) {
        break missingId;
      }

      missingId = "rvRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(ViewIds.rvRecyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvSelectedCondition";
      TextView selectedCondition = rootView.findViewById(ViewIds.tvSelectedCondition);
      if (selectedCondition == null) {
        break missingId;
      }

      missingId = "vBottomBg";
      View bottomBg = rootView.findViewById(ViewIds.vBottomBg);
      if (bottomBg == null) {
        break missingId;
      }

      missingId = "vConditionBg";
      View conditionBg = rootView.findViewById(ViewIds.vConditionBg);
      if (conditionBg == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; all five children are non-null by this point.
      return new LiveLayoutHotLiveNowConditionBinding((ConstraintLayout) rootView, conditionGroup,
          recyclerView, selectedCondition, bottomBg, conditionBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
