package ad.ui.widget

import com.google.android.material.tabs.TabLayout

// Material TabLayout members as the tab widgets call them.

/** `Tab.select()`. */
internal fun TabLayout.Tab.oOoOo0() = select()
