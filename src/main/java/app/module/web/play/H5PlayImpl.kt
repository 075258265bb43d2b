/*
 * H5Play implementation registered for routing; its init ignores the context and does nothing.
 */
package app.module.web.play

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class H5PlayImpl : H5Play {

    override fun init(context: Context) {
        // no-op
    }
}
