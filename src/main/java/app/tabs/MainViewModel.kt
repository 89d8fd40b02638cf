package app.tabs

import app.mvvm.BaseViewModel

/**
 * View model of the main screen; the tabs load their own data.
 */
class MainViewModel : BaseViewModel()
