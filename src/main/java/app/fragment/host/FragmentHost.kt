/*
 * Contract for a page host that exposes its Fragment as o0o00OOo and accepts an AdSlot through
 * attach().
 */
package app.fragment.host

import androidx.fragment.app.Fragment
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo
import app.ads.model.AdSlot

/**
 * 页面宿主：提供页面的 Fragment。
 */
interface FragmentHost {
    fun getFragment(): o0o00OOo<Fragment>
    fun attach(adSlot: AdSlot)
}
