/*
 * Forwards one fixed event to the owner only when the observed keyed value is non-null.
 */
package app.net.gate

import app.media.item.KeyedValue

import oo00oooO.oo00oooO.ooOo0o

import oo00oooO.oOOO0OO0.ooOOooO0

class NullCheckObserver(private val owner: NetworkGate) : ooOo0o<KeyedValue<*>?> {
    override fun onChanged(value: KeyedValue<*>?) {
        val isEmpty = value == null
        // A null change is dropped with no event and no error.
        if (!isEmpty) {
            owner.reportEvent(ooOOooO0.ooooOoO0(byteArrayOf(), 25))
        }
    }
}
