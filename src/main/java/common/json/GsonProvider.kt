package common.json

import app.base.di.baseAppComponent
import com.google.gson.Gson

/** The app's shared Gson, as the feed's cache writer names it. */
object GsonProvider {
    fun get(): Gson = baseAppComponent.gson()
}
