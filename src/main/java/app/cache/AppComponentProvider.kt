/*
 * Function object that returns the base app component's Gson instance, typed as Any.
 */
package app.cache

import app.base.di.holder.AppComponentHolder

object AppComponentProvider : () -> Any {
    override fun invoke(): Any {
        return AppComponentHolder.baseAppComponent.gson()
    }
}
