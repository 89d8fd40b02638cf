/*
 * Declares a final subclass of BaseViewModel that adds no members of its own.
 */
package app.module.zalvalix.list;

import app.mvvm.BaseViewModel;

public final class ZalvalixListViewModel extends BaseViewModel {
}
