/*
 * Calling the launcher suspends while it collects the config flow into AdConfigCollector, which
 * discards each value.
 */
package com.mc.cpyr.chat.vm

import kotlinx.coroutines.flow.Flow
import app.ad.config.AdConfig

class AdConfigLaunch(private val launchFlow: Flow<AdConfig>) {
    suspend operator fun invoke(){
        launchFlow.collect(AdConfigCollector())
    }
}
