/*
 * Immutable value holding a label, code and count, with equality comparing all three.
 */
package app.mirorio.model

data class RewardKey(
    val label: String,
    val code: String,
    val count: Int
)
