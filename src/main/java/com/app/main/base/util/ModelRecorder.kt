package com.app.main.base.util

import com.mc.cpyr.lib_common.utils.Model

/** Which game page the user is on (a page records itself when it starts). */
object ModelRecorder {
    var current: Model? = null
        private set

    fun setCurrent(model: Model) {
        current = model
    }
}
