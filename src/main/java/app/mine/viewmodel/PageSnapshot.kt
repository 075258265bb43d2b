/*
 * Shape of the JSON that saveCache writes: save time, page flags and counter.
 */
package app.mine.viewmodel

import app.menu.flags.BoolPair

data class PageSnapshot(
    var time: Long,
    var pages: MutableList<BoolPair>,
    var lastPage: Int
)
