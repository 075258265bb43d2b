package app.core.lib.common.base

/** The scratch page's name for the app's view-model base. */
typealias BaseViewModel = app.base.ui.BaseViewModel
