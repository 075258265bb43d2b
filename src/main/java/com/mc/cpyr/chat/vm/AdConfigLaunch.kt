package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.Flow
import core.base.common.app.module.model.AdConfig

class AdConfigLaunch(private val launchFlow: Flow<AdConfig>) {
    suspend operator fun invoke(){
        launchFlow.collect(AdConfigCollector())
    }
}
