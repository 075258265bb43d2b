package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.FlowCollector
import app.ad.config.AdConfig

class AdConfigCollector: FlowCollector<AdConfig>{
    override suspend fun emit(value: AdConfig) {
        // Emitted configs are consumed without further handling
    }
}
