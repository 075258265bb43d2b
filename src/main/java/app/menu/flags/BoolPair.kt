/*
 * Holds two mutable boolean flags, exposed to Java as plain fields.
 */
package app.menu.flags

data class BoolPair(
    @JvmField var first: Boolean,
    @JvmField var second: Boolean
)
