package com.health.app.walk.sleep.view

import com.mc.cpyr.walk_run.module_sleep.view.SleepFragment

/** The sleep page's listener, as ShowSleepDialogTask reaches it: the page it serves, and its callback. */
class SleepFragmentListener(@JvmField val fragment: SleepFragment) {

    class Callback(@JvmField val parent: SleepFragmentListener)
}
