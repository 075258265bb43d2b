/*
 * Clears the cached token unless the index, truncated to Int, is 1 or 3; a non-Number argument
 * throws.
 */
package ui.mine.award

import app.core.cache.CacheHelper

object IndexCheckLambda : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val adIndex = (p1 as Number).toInt()
        if (adIndex == 1 || adIndex == 3) return
        CacheHelper.removeToken()
    }
}
