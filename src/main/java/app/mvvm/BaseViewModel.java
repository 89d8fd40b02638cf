/*
 * ViewModel subclass that adds no state or behavior of its own.
 */
package app.mvvm;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
