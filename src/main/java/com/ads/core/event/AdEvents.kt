package com.ads.core.event

import androidx.lifecycle.MutableLiveData
import app.device.battery.status.model.BatteryState

/** The battery state the lock screen's progress page observes. */
object AdEvents {
    @JvmField
    val adEvent = MutableLiveData<BatteryState>()
}
