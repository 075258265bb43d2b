/*
 * Default toggle that reports enabled and a count of one, ignoring setEnabled; subclasses supply
 * getTime and check.
 */
package app.base.toggle

import common.text.StringDecoder

abstract class AbstractToggle : Toggle {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }

    override fun setEnabled(n: Boolean) {
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun getCount(isOpen: Boolean): Int {
        return 1
    }
}
