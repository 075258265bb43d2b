package app.cache.mmkv

import android.content.Context
import app.analytics.AnalyticsDispatcher
import app.base.di.baseAppComponent
import app.crypt.text.decodeText

object EventReporter {
    private val context: Context get() = baseAppComponent.context()

    fun report(firstValue: String, secondValue: String, thirdValue: String, fourthValue: String, fifthValue: String) {
        val params = oo00oooO.oO0o0oO0.oOoOo0<String, String>()
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 245), firstValue)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 70), secondValue)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 42), thirdValue)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 152), fourthValue)
        params.put(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 59), fifthValue)
        AnalyticsDispatcher.logEvent(decodeText(byteArrayOf(), 11), params)
        params.clear()
    }
}
