/*
 * Holds a JVM-static shared array of the item type codes 1, 2 and 3.
 */
package ui.list.holder

object ItemTypes {
    @JvmField
    val types = intArrayOf(1, 2, 3)
}
