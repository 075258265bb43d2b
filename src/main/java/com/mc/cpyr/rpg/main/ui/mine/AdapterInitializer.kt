/*
 * Builds the adapter for the award grid when the lazy property first asks for it. invoke creates a
 * MultiTypeAdapter and wires an AdHolderFactory, with the same layout passed twice, plus an
 * AdClickHandler as its listener. Both receive this initializer rather than the fragment.
 */
package com.mc.cpyr.rpg.main.ui.mine

import kotlin.jvm.internal.Lambda

import cn.kandroidzpz.ppctsfun.R

import app.menu.flags.BoolPair
import ui.mine.award.AdClickHandler
import ui.mine.award.AdHolderFactory
import com.drakeet.multitype.MultiTypeAdapter

class AdapterInitializer(val fragment: MineFragment) : Lambda<MultiTypeAdapter>(0), () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        val binder =
            AdHolderFactory(
                R.layout.juu, R.layout.juu,
                this
            )
        val clickListener = AdClickHandler(this)
        binder.listener = clickListener
        // The unchecked cast registers the binder for BoolPair rows, so BoolPair is the only item
        // type this adapter can render.
        adapter.register(
            BoolPair::class.java as Class<Any>,
            binder
        )
        return adapter
    }
}
