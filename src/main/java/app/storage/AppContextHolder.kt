package app.storage

import android.app.Application
import android.content.Context

object AppContextHolder {
    /** The holder itself, for callers that reach it as a shared instance. */
    @JvmField
    val instance: AppContextHolder = this

    lateinit var application: Application
    val context: Context
        get() = application
}
