package app.common.core.base.di.holder

/** The app-wide component's holder under the name the phrase quiz uses. */
typealias ComponentHolder = app.base.di.holder.AppComponentHolder
