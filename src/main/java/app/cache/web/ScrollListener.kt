/*
 * Reports a one-time scroll event for a web fragment by checking each scroll position against a
 * threshold derived from the screen height and handing the fragment's payload to a provider found
 * through ServiceLocator.
 */
package app.cache.web

import android.view.View
import app.navigation.ServiceLocator
import app.strings.StringCodec
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils

class ScrollListener(val fragment: WebFragment) : View.OnScrollChangeListener {
    // Notifies the provider once, after the page has been scrolled two thirds of the screen height.
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The reported flag lives on the fragment, so once it is set every later scroll event
        // returns here at once.
        if (fragment.scrollReported.get()) {
            return
        }
        val screenHeight = ScreenUtils.getScreenSize(fragment.activity)[1]
        // Integer arithmetic, for example a 1920 pixel screen gives a threshold of 1280.
        val threshold = screenHeight * 2 / 3
        if (scrollY >= threshold) {
            val provider = ServiceLocator.getService(StringCodec.decode(byteArrayOf(), 84)) as DoIProvider2?
            provider?.handle(fragment.scrollPayload)
            // Set even when no provider was found, so a missing provider is never retried.
            fragment.scrollReported.set(true)
        }
    }

}
