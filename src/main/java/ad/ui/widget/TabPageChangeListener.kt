/*
 * Mirrors ViewPager2 scrolling onto a TabLayout and reports each selected page to onSelected. It
 * records the last two scroll states to decide whether the tab text and indicator follow the
 * scroll.
 */
package ad.ui.widget

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2

class TabPageChangeListener(
    tabLayout: TabLayout,
    val onSelected: oO0o0oO0_2<Int>,
) : ViewPager2.OnPageChangeCallback() {
    var tabLayout = tabLayout
    var previousState = 0
    var currentState = 0

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Passed as updateSelectedText and updateIndicatorPosition. After a drag (DRAGGING →
        // SETTLING) both are true. A settle that starts from IDLE makes both false.
        val prevScrolling = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState == ViewPager2.SCROLL_STATE_DRAGGING
        val swipeRight = currentState != ViewPager2.SCROLL_STATE_SETTLING || previousState != ViewPager2.SCROLL_STATE_IDLE
        tabLayout.setScrollPosition(position, positionOffset, prevScrolling, swipeRight)
    }

    override fun onPageSelected(position: Int) {
        tabLayout.getTabAt(position)?.oOoOo0()
        onSelected.accept(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // previousState has to take the old value before currentState is overwritten.
        previousState = currentState
        currentState = state
    }
}
