/*
 * Reduces TextWatcher to one method: subclasses implement onValueChanged, which gets the full text
 * after each edit, and the other two callbacks do nothing.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // String.valueOf turns a null Editable into the text "null", so onValueChanged never
        // receives a null reference.
        String content = String.valueOf(s != null ? s.toString() : null);
        onValueChanged(content);
    }


    public abstract void onValueChanged(@Nullable String value);
}
