/*
 * Binds a ConstraintLayout root to five MultiLineTextView children, and VideoDetailItemBinding
 * reaches it by calling bind on its nested data layout. Lookups run in the order first, fifth,
 * fourth, second, third. So when several ids are absent, the exception names whichever comes first
 * in that order, not the lowest-numbered field.
 */
package app.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.common.res.ViewIds;

import com.video.basic.view.MultiLineTextView;

public final class DataNumbersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultiLineTextView firstNumber;

  @NonNull
  public final MultiLineTextView fifthNumber;

  @NonNull
  public final MultiLineTextView forthNumber;

  @NonNull
  public final MultiLineTextView secondNumber;

  @NonNull
  public final MultiLineTextView thirdNumber;

  /**
   * Parameters follow the lookup order in bind, so fifthNumber comes before forthNumber. All five
   * share one type, so the compiler cannot catch a swapped argument, and a direct caller must keep
   * this order or the fields receive the wrong views.
   */
  public DataNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiLineTextView firstNumber, @NonNull MultiLineTextView fifthNumber,
      @NonNull MultiLineTextView forthNumber, @NonNull MultiLineTextView secondNumber,
      @NonNull MultiLineTextView thirdNumber) {
    this.rootView = rootView;
    this.firstNumber = firstNumber;
    this.fifthNumber = fifthNumber;
    this.forthNumber = forthNumber;
    this.secondNumber = secondNumber;
    this.thirdNumber = thirdNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataNumbersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id name.
    String missingId;
    int id;
    missingId: {
      id = ViewIds.mtvFirstNumber;
      MultiLineTextView firstNumber = rootView.findViewById(id);
      if (firstNumber == null) {
        missingId = "mtvFirstNumber";
        break missingId;
      }

      // The id and the reported name use the spelling "Five" while the field is fifthNumber, so an
      // error for this view reads mtvFiveNumber.
      id = ViewIds.mtvFiveNumber;
      MultiLineTextView fifthNumber = rootView.findViewById(id);
      if (fifthNumber == null) {
        missingId = "mtvFiveNumber";
        break missingId;
      }

      id = ViewIds.mtvForthNumber;
      MultiLineTextView forthNumber = rootView.findViewById(id);
      if (forthNumber == null) {
        missingId = "mtvForthNumber";
        break missingId;
      }

      id = ViewIds.mtvSecondNumber;
      MultiLineTextView secondNumber = rootView.findViewById(id);
      if (secondNumber == null) {
        missingId = "mtvSecondNumber";
        break missingId;
      }

      id = ViewIds.mtvThirdNumber;
      MultiLineTextView thirdNumber = rootView.findViewById(id);
      if (thirdNumber == null) {
        missingId = "mtvThirdNumber";
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DataNumbersBinding((ConstraintLayout) rootView, firstNumber, fifthNumber,
          forthNumber, secondNumber, thirdNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
