package core.base.mvvm.viewmodel

import androidx.lifecycle.ViewModel

/** Base of the app's view models. */
abstract class FrameworkViewModel : ViewModel()
