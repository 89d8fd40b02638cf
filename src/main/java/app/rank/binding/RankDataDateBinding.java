/*
 * Binds the rank data-date layout: inflate builds the view tree and hands its root to bind, which
 * finds the children by ID and constructs the holder. The root, both data views and the top-left
 * text are kept as fields. bind also requires a view with ID viewBg to be present before it
 * constructs anything. As with the other bindings here, there is no parent-less inflate overload.
 */
package app.rank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.basic.view.MultiLineTextView;
import com.video.basic.view.MultiMultiLineTextView;

import com.video.mars.R;
import app.resource.ViewIds;

public final class RankDataDateBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final MultiMultiLineTextView dataView;

  public final MultiLineTextView secondLineDataView;

  public final TextView topLeftText;

  public RankDataDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiMultiLineTextView mtvData, @NonNull MultiLineTextView mtvSecondLineData,
      @NonNull TextView tvTopLeftText, @NonNull View viewBg) {
    this.root = rootView;
    this.dataView = mtvData;
    this.secondLineDataView = mtvSecondLineData;
    this.topLeftText = tvTopLeftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankDataDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses the parent for layout params but returns this layout's
    // root, which bind needs. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.rank_layout_master_detail_data_date, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankDataDateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before each lookup, so the exception names the first absent view in
    // this order: mtvData, mtvSecondLineData, tvTopLeftText, viewBg.
    missingId: {
      id = ViewIds.mtvData;
      missingId = "mtvData";
      MultiMultiLineTextView mtvData = rootView.findViewById(id);
      if (mtvData == null) {
        break missingId;
      }

      id = ViewIds.mtvSecondLineData;
      missingId = "mtvSecondLineData";
      MultiLineTextView mtvSecondLineData = rootView.findViewById(id);
      if (mtvSecondLineData == null) {
        break missingId;
      }

      id = ViewIds.tvTopLeftText;
      missingId = "tvTopLeftText";
      TextView tvTopLeftText = rootView.findViewById(id);
      if (tvTopLeftText == null) {
        break missingId;
      }

      id = ViewIds.viewBg;
      missingId = "viewBg";
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new RankDataDateBinding((ConstraintLayout) rootView, mtvData, mtvSecondLineData,
          tvTopLeftText, viewBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
