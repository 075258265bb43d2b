/*
 * View model holding a page result restored from a stored string: construction reads that string
 * via TimestampStore, and CacheLoader parses it into pages or falls back to an empty result.
 */
package app.cache

import core.base.mvvm.viewmodel.FrameworkViewModel as ConfigSource
import app.core.store.TimestampStore
import app.step.provider.PageResult
import app.strings.StringCipher

import o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.oOoOo0

import oo00oooO.oo00oooO.O0O0000

class CacheStore : ConfigSource() {
    var pages = O0O0000<PageResult>()
    val gson = oOoOo0.Oooo0Oo(AppComponentProvider)

    init {
        TimestampStore.instance.store()
            .getString(StringCipher.decode(byteArrayOf(), 163)) // key
            .o0oOoO(ooO00oO.oOoOo0())
            .oo0Oooo(CacheLoader(this), ErrorConsumer)
    }
}
