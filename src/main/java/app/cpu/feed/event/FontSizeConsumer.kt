/*
 * Click callback that ignores the clicked view, reads the stored count from MmkvStore and sets the
 * matching font size on the loader held by parentHolder.
 */
package app.cpu.feed.event

import android.view.View

import com.baidu.mobads.sdk.api.CpuLpFontSize

import app.cache.store.MmkvStore
import ads.cpu.feed.CpuAdLoader
import oo00oooO.oo0Oooo.o00oOo0O.oOoOo0

// Applies the stored font size level to the CPU loader's landing page font size.
internal class FontSizeConsumer<T>(@JvmField val parentHolder: AbstractCpuFeedLoader) :
    oOoOo0<View> {
    override fun accept(view: View) {
        val loader: CpuAdLoader =
            parentHolder.sessionHolder.value
        val fontSize: Int =
            MmkvStore.lazyStore.value.getCount()
        // Levels 1, 2 and 3 map to LARGE, EXTRA_LARGE and XX_LARGE. Any other value, such as 0 or
        // 4, also gives EXTRA_LARGE.
        loader.fontSize =
            when (fontSize) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                3 -> CpuLpFontSize.XX_LARGE
                else -> CpuLpFontSize.EXTRA_LARGE
            }
    }
}
