/*
 * Reads the holder's component on each access; lateinit makes this throw before it is set.
 */
package app.base.di

import app.base.di.holder.AppComponentHolder
import app.base.di.holder.BaseAppComponent

val baseAppComponent: BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
