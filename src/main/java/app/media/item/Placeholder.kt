/*
 * Stateless class whose hashCode throws NullPointerException on every call.
 */
package app.media.item

class Placeholder {
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
