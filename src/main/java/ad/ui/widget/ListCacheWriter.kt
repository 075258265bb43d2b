/*
 * Serializes items to JSON, stores the text under NetworkHub.keyString, then passes the item count
 * to the emitter and calls oOoOo0.
 */
package ad.ui.widget

import common.json.GsonProvider
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.oo0OO000
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.ooOOooO0

class ListCacheWriter<T>(@JvmField val items: List<T>) : oo0OO000<Int> {
    override fun oOoOo0(emitter: ooOOooO0<Int>) {
        try {
            NetworkHub.factory.value.put(NetworkHub.keyString, GsonProvider.get().toJson(items))
            if (emitter.isDisposed) return
            emitter.ooO00oO(items.size)
            emitter.oOoOo0()
        } catch (e: Exception) {
            // A failure goes to oOOO0o0o first, and only when that returns false is it handed on
            // to o0ooo0o0.
            if (!emitter.isDisposed && !emitter.oOOO0o0o(e)) {
                o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0.o0ooo0o0(e)
            }
        }
    }
}
