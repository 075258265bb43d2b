package app.report.crash

import app.security.text.codec.strings.StringCipher
import app.xml.pages.XmlPageSource
import common.util.concurrent.lazy.LazyFactory
import java.io.IOException
import java.io.InputStream

class AssetLoader :
    XmlPageSource() {
    @Throws(IOException::class)
    override fun openStream(): InputStream {
        return getContext().getAssets().open(StringCipher.decode(byteArrayOf(), 52))
    }

    override val rootTag: String
        get() = StringCipher.decode(byteArrayOf(), 231)

    companion object {
        @JvmField
        val INSTANCE_LAZY: Lazy<AssetLoader> = LazyFactory.create {
            val assetLoader: AssetLoader = AssetLoader()
            assetLoader.getEntries()
            assetLoader
        }

        init {
            StringCipher.decode(byteArrayOf(), 188)
        }
    }
}
