package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.FlowCollector
import core.base.common.app.module.model.AdConfig

class AdConfigCollector: FlowCollector<AdConfig>{
    override suspend fun emit(value: AdConfig) {
        // Emitted configs are consumed without further handling
    }
}
