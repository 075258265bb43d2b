package com.mc.cpyr.rpg.main.ui.mine

import kotlin.jvm.internal.Lambda

import cn.kandroidzpz.ppctsfun.R

import com.app.core.main.mine.ui.list.AwardItemBinder
import com.app.core.main.mine.ui.list.AwardItemClickListener
import com.app.core.main.mine.ui.list.award.AwardItem
import com.drakeet.multitype.MultiTypeAdapter

class AdapterInitializer(private val fragment: MineFragment) : Lambda<MultiTypeAdapter>(0), () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter {
        val adapter = MultiTypeAdapter()
        val binder =
            AwardItemBinder(
                R.layout.juu, R.layout.juu,
                fragment
            )
        val clickListener = AwardItemClickListener(fragment)
        binder.itemClickListener = clickListener
        adapter.register(
            AwardItem::class.java,
            binder
        )
        return adapter
    }
}
