/*
 * A lazy initializer that yields a ConfigHolder from two ooOOooO0.ooooOoO0 results, building a new
 * holder on each invoke.
 */
package com.mc.cpyr.rpg.main.ui.mine

import kotlin.jvm.internal.Lambda

import com.lib.config.holder.ConfigHolder

import oo00oooO.oOOO0OO0.ooOOooO0

object DefaultConfigInitializer : Lambda<ConfigHolder>(0), () -> ConfigHolder {
    override fun invoke() = ConfigHolder(
        ooOOooO0.ooooOoO0(byteArrayOf(), 210),
        ooOOooO0.ooooOoO0(byteArrayOf(), 15),
    )
}
