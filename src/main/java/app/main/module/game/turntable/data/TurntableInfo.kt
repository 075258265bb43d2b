package app.main.module.game.turntable.data

/**
 * The lottery turntable's state of the day, kept as JSON: whether a spin is ready, the spins made and allowed,
 * when it was last updated (a new day resets it), the milestone prizes, the refresh interval, and the extra cards.
 */
data class TurntableInfo(
    var ready: Boolean,
    var count: Int,
    var total: Int,
    var lastUpdated: Long,
    var prizes: MutableList<Prize>,
    var interval: Int
) {
    /** Extra cards; a card once claimed is no longer enabled. */
    var cards: MutableList<Prize>? = null

    /** A milestone prize: its [index], the spins counted towards it out of [total], and whether it can be claimed. */
    data class Prize(
        var index: Int,
        var count: Int,
        var total: Int,
        var enabled: Boolean
    )
}
