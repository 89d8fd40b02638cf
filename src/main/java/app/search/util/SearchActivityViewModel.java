/*
 * View model for the search activity that adds nothing to BaseViewModel.
 */
package app.search.util;

import app.mvvm.BaseViewModel;

public final class SearchActivityViewModel extends BaseViewModel {
}
