package com.tz.gg.pipe.h5

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The H5 play service, reached through the router at /h5/play. */
interface H5Play : IProvider {
    override fun init(context: Context)
}
