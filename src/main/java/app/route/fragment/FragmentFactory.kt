/*
 * Contract for objects that are bound to an ActivityLauncher and then build a Fragment from an ad
 * slot and an Action.
 */
package app.route.fragment

import androidx.fragment.app.Fragment

import app.settings.model.SlotConfig
import app.core.callback.Action
import app.download.config.ActivityLauncher

interface FragmentFactory {
    fun bindView(context: ActivityLauncher)
    
    /**
     * 创建Fragment实例
     */
    fun createFragment(sharedData: SlotConfig.AdSlot, action: Action): Fragment
}
