/*
 * Callback for a dialog action, given the dialog or null.
 */
package app.dialog;

import android.content.DialogInterface;

import org.jetbrains.annotations.Nullable;

public interface DialogClickListener {
    void onDialogAction(@Nullable DialogInterface dialog);
}
