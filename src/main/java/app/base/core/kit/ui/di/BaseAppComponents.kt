package app.base.core.kit.ui.di

import app.base.di.holder.BaseAppComponent

/** The app component, as the news feed's network code names it (`app.base.di.baseAppComponent`). */
val baseAppComponent: BaseAppComponent
    get() = app.base.di.baseAppComponent
