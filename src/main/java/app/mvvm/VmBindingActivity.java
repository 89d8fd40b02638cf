/*
 * Extends BaseActivity with a view model slot: subclasses build the view model in createViewModel,
 * initListeners stores the result in viewModel, and getViewModel returns that field.
 */
package app.mvvm;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.Nullable;

/**
 * Generic activity base that pairs a view binding with a view model.
 */
public abstract class VmBindingActivity<Binding extends ViewBinding, VM extends BaseViewModel>
    extends BaseActivity<Binding> {
    @Nullable
    public VM viewModel;

    @Nullable
    public abstract VM createViewModel();

    @Nullable
    public final VM getViewModel() {
        return viewModel;
    }

    @Override
    public void initListeners() {
        // The view model is created here, so it stays null until initListeners has run.
        viewModel = createViewModel();
    }
}
