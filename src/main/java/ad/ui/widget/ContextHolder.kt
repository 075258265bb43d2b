package ad.ui.widget

/** The news list's presenter module: [ValidatedProvider] requires it and hands on its presenter. */
class ContextHolder
