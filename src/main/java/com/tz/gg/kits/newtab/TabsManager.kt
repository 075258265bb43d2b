package com.tz.gg.kits.newtab

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.badge.view.TabViewFactory
import app.tabs.ui.BaseTab
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import core.common.lib.widget.tabs.TabsView
import core.common.lib.widget.tabs.model.Tab
import core.common.lib.widget.tabs.model.TabConfig

/**
 * Builds [tabsView]'s bottom tabs and their pages from [TabsView.tabs], keeps the tab views styled
 * ([TabConfig]) and reports selections to the tabs and the view.
 */
class TabsManager(val activity: FragmentActivity, val tabsView: TabsView) : DefaultLifecycleObserver {

    /** The tabs shown, in order. */
    var tabs: List<Tab> = emptyList()
        private set

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            style(tab, true)
            val selected = tabs.getOrNull(tab.position) ?: return
            selected.onTabSelected()
            tabsView.onTabClick(selected.getType(), selected)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            style(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    private inner class PagesAdapter(private val pages: List<Tab>) :
        FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pages.size

        override fun getItem(position: Int): Fragment = pages[position].fragment()

        override fun getItemId(position: Int): Long = pages[position].getType().toLong()

        override fun getPageTitle(position: Int): CharSequence? = pages[position].title
    }

    /** Rebuilds the tabs and pages from [TabsView.tabs], then lets the view select its default tab. */
    fun refreshTabs() {
        tabs = tabsView.tabs() ?: emptyList()
        tabsView.viewPager().adapter = PagesAdapter(tabs)
        val layout = tabsView.tabLayout()
        if (layout.tabCount != tabs.size) {
            // not set up with the pager: build the tab views here
            layout.removeAllTabs()
            tabs.forEach { _ -> layout.addTab(layout.newTab(), false) }
        }
        tabs.forEachIndexed { index, tab ->
            val view = layout.getTabAt(index) ?: return@forEachIndexed
            view.customView = tabView(tab)
            // the tab view shows the tab's own icon in the custom view's icon slot
            if (tab.getIconRes() != 0) view.setIcon(tab.getIconRes())
            style(view, view.isSelected)
        }
        tabsView.selectDefaultTab()
    }

    /** Selects the tab of type [id]; when no tab has that type, [id] is taken as the tab's position. */
    fun selectTab(id: Int) {
        var index = tabs.indexOfFirst { it.getType() == id }
        if (index < 0 && id in tabs.indices) index = id
        if (index < 0) return
        tabsView.tabLayout().getTabAt(index)?.select()
        if (tabsView.viewPager().currentItem != index) tabsView.viewPager().currentItem = index
    }

    private fun tabView(tab: Tab): View {
        return TabViewFactory.create(activity, null, tab as BaseTab).apply {
            val text = findViewById<TextView>(android.R.id.text1) ?: return@apply
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TabConfig.TAB_TEXT_SIZE)
            if (defaultColors == null) defaultColors = text.textColors
        }
    }

    private fun style(tab: TabLayout.Tab, selected: Boolean) {
        val text = tab.customView?.findViewById<TextView>(android.R.id.text1) ?: return
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, TabConfig.TAB_TEXT_SIZE)
        val colorRes = TabConfig.TAB_TEXT_SELECTED_COLOR
        if (selected && colorRes != 0) {
            text.setTextColor(ContextCompat.getColor(activity, colorRes))
        } else {
            defaultColors?.let { text.setTextColor(it) }
        }
        tab.customView?.isSelected = selected
    }

    private var defaultColors: ColorStateList? = null

    override fun onStart(owner: LifecycleOwner) {
        // the host may set the TabConfig look after building the tabs
        val layout = tabsView.tabLayout()
        for (i in 0 until layout.tabCount) {
            layout.getTabAt(i)?.let { style(it, it.isSelected) }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        tabsView.tabLayout().removeOnTabSelectedListener(tabSelectedListener)
        owner.lifecycle.removeObserver(this)
    }
}
