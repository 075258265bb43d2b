/*
 * ARouter provider service exposing a readiness flag and a Callback channel.
 */
package com.tz.gg.pipe.kl

import app.navigation.Callback
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {

    val isReady: Boolean

    fun getChannel(): Callback
}
