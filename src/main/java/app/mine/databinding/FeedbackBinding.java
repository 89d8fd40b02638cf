/*
 * Binds the mine_activity_feedback layout to typed fields: two EditTexts, a TextView, a Button and
 * the root. Either inflate overload creates the tree and calls bind. bind looks up six children in
 * a fixed order and stops with an exception at the first one that is absent. Two of the found
 * views, bServiceBg and title, are checked but not kept.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;
import app.res4.ResourceIds;

import com.video.basic.view.TitleBar;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etFlog;

  @NonNull
  public final EditText etPraise;

  @NonNull
  public final TextView tvAddNow;

  @NonNull
  public final Button tvSubmit;

  /**
   * Only etFlog, etPraise, tvAddNow and tvSubmit are stored; bServiceBg and title serve as
   * presence checks made by bind.
   */
  public FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View bServiceBg,
                         @NonNull EditText etFlog, @NonNull EditText etPraise,
                         @NonNull TitleBar title, @NonNull TextView tvAddNow,
                         @NonNull Button tvSubmit) {
    this.rootView = rootView;
    this.etFlog = etFlog;
    this.etPraise = etPraise;
    this.tvAddNow = tvAddNow;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the root detached while still using the parent for layout params. The
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // The name of each view is noted before its lookup, so the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "bServiceBg";
      View bServiceBg = rootView.findViewById(ResourceIds.bServiceBg);
      if (bServiceBg == null) {
        break missingId;
      }

      missingId = "etFlog";
      EditText etFlog = rootView.findViewById(ResourceIds.etFlog);
      if (etFlog == null) {
        break missingId;
      }

      missingId = "etPraise";
      EditText etPraise = rootView.findViewById(ResourceIds.etPraise);
      if (etPraise == null) {
        break missingId;
      }

      missingId = "title";
      TitleBar title = rootView.findViewById(ResourceIds.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAddNow";
      TextView tvAddNow = rootView.findViewById(ResourceIds.tvAddNow);
      if (tvAddNow == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      // findViewById is generic, so the result is cast to Button at this assignment; a view of
      // another class under this ID throws ClassCastException instead of taking the null path.
      Button tvSubmit = rootView.findViewById(ResourceIds.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all six children are found.
      return new FeedbackBinding((ConstraintLayout) rootView, bServiceBg, etFlog, etPraise, title,
          tvAddNow, tvSubmit);
    }
    // Holds the name recorded just before the failed lookup, for instance "Missing required view
    // with ID: etPraise".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
