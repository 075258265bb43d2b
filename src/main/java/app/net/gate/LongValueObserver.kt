/*
 * On every change, sends one fixed event to the owner; the Long value, even null, is ignored.
 */
package app.net.gate

import oo00oooO.oo00oooO.ooOo0o

import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0

class LongValueObserver(private val owner: NetworkGate) : ooOo0o<Long?> {
    override fun onChanged(value: Long?) {
        owner.reportEvent(oOoOo0.oOoOo0(byteArrayOf(), 202))
    }
}
