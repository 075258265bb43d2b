/*
 * Callback that accepts any nullable AdLoadResult and discards it.
 */
package ad.ui.widget

import app.ad.media.render.nativead.model.AdLoadResult
import app.media.item.Callback

// 不处理回调结果
object NoOpConsumer : Callback<AdLoadResult<*>?> {
  override fun accept(it: AdLoadResult<*>?) {}
}
