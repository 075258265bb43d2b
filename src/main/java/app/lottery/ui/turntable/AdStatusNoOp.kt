/*
 * A status callback that accepts any ad status and ignores it.
 */
package app.lottery.ui.turntable

import com.vellafen.api.biz.ad.entity.ad.AdStatus

val AdStatusNoOp = { _: AdStatus -> }
