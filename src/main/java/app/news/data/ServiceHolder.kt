/*
 * Holds a lazily created BaiduNewsLoader.instance reference. Its companion makes one
 * StringDecoder.decode call when the class loads.
 */
package app.news.data

import app.ad.click.BaiduNewsLoader
import runtime.strings.StringDecoder

class ServiceHolder {
    private val serviceLazy = lazy { BaiduNewsLoader.instance }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 68)
        }
    }
}
