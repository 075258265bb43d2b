/*
 * Points an XmlPageSource at a file in the app's bundled assets and names the root tag it expects,
 * both given as decoded strings.
 */
package app.report.crash

import app.security.text.codec.strings.StringCipher
import app.xml.pages.XmlPageSource
import base.core.util.delegates.LazyFactory
import java.io.IOException
import java.io.InputStream

class AssetLoader :
    XmlPageSource() {
    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return context.assets.open(StringCipher.decode(byteArrayOf(), 52))
    }

    override fun getRootTag(): String = StringCipher.decode(byteArrayOf(), 231)

    companion object {
        @JvmField
        val INSTANCE_LAZY: Lazy<AssetLoader> = LazyFactory.create {
            val assetLoader: AssetLoader = AssetLoader()
            // getEntries runs once inside the lazy block, so its work happens on the first access
            // of INSTANCE_LAZY rather than when the class loads.
            assetLoader.getEntries()
            assetLoader
        }

        init {
            StringCipher.decode(byteArrayOf(), 188)
        }
    }
}
