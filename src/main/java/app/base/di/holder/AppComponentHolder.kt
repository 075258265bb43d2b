package app.base.di.holder

/** Holds the app-wide component; the Application sets it first thing at start-up. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    fun getString(resId: Int): String = baseAppComponent.context().getString(resId)
}
