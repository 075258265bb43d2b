/*
 * Declares an ARouter provider service that turns a context and a KotsRecord into a
 * FragmentFactory for a video item.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import app.data.model.record.KotsRecord
import app.fragment.factory.FragmentFactory
import com.alibaba.android.arouter.facade.template.IProvider

interface KuaiShouVideo : IProvider {
    fun getVideoItem(context: Context, record: KotsRecord): FragmentFactory
}
