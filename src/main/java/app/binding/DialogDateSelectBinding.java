/*
 * Wraps the date-picker dialog layout. inflate builds the view tree from its layout resource and
 * passes the root to bind. bind looks up each required child by ID and returns a binding holding
 * the root, the date wheel and the two text views. If any child is absent, it throws instead,
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.video.mars.R;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public final class DialogDateSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  public DialogDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateWheelLayout dateWheelLayout, @NonNull View line, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.dateWheelLayout = dateWheelLayout;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; the root is attached
    // separately below, so the same root is what gets bound.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup stores its ID in missingId before searching, so breaking out of this labeled
    // block leaves the first absent name for the exception. For example, if the wheel is found but
    // line is not, the message ends with line.
    missingId: {
      missingId = "dwlDateSelect";
      DateWheelLayout dwlDateSelect = (DateWheelLayout) rootView.findViewById(R.id.dwlDateSelect);
      if (dwlDateSelect == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvSure";
      TextView tvSure = (TextView) rootView.findViewById(R.id.tvSure);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DialogDateSelectBinding((ConstraintLayout) rootView, dwlDateSelect, line, tvCancel,
          tvSure);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
