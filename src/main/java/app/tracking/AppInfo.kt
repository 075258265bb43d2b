package app.tracking

import app.base.di.holder.AppComponentHolder

/** Facts about the installed app. */
object AppInfo {

    /** The app's name as the launcher shows it. */
    @JvmStatic
    val label: String
        get() {
            val context = AppComponentHolder.baseAppComponent.context()
            return context.applicationInfo.loadLabel(context.packageManager).toString()
        }
}
