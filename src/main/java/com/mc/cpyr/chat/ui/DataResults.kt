package com.mc.cpyr.chat.ui

import app.util3.showToast
import com.lib.core.base.data.result.DataResult

/** Tells the user why a data flow failed: the failure's message as a toast. */
internal fun DataResult<*>.onFailure() {
    (this as? DataResult.FlowEvent)?.let { showToast(it.message) }
}
