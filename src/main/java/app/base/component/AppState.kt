package app.base.component

import app.base.di.holder.AppComponentHolder
import app.base.di.holder.BaseAppComponent

/** Reaches the app-wide component the Application set. */
object AppState {
    val baseAppComponent: BaseAppComponent
        get() = AppComponentHolder.baseAppComponent
}
