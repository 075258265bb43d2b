package app.storage

import android.app.Application
import android.content.Context

object AppContextHolder {
    lateinit var application: Application
    val context: Context
        get() = application
}
