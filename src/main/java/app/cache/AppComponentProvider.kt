package app.cache

import app.core.di.holder.AppComponentHolder

object AppComponentProvider : () -> Any {
    override fun invoke(): Any {
        return AppComponentHolder.baseAppComponent.gson()
    }
}
