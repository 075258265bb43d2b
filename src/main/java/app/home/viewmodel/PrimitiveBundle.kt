/*
 * Immutable value grouping one flag, count, timestamp and ratio together.
 */
package app.home.viewmodel

data class PrimitiveBundle(
    val enabled: Boolean,
    val count: Int,
    val timestamp: Long,
    val ratio: Double,
)
