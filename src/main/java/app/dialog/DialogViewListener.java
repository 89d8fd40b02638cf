/*
 * Callback given the clicked view, possibly null, and its non-null DialogFragment.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DialogViewListener {
    void onDialogViewAction(@Nullable View view, @NotNull DialogFragment dialog);
}
