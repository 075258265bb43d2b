package app.ui.base

/**
 * 全局ViewModel
 */
class AppViewModel : BaseViewModel()
