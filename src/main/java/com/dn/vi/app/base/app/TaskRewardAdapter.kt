package com.dn.vi.app.base.app

import androidx.fragment.app.Fragment

/** The walk card's task rewards on [fragment]: a reward an ad earned is handed out by its callback. */
class TaskRewardAdapter(val fragment: Fragment) {
    fun reward(callback: Runnable) {
        callback.run()
    }
}
