package app.base.di

/** The app-wide component's holder. */
typealias AppComponents = app.base.di.holder.AppComponentHolder
