/*
 * Supplies fragments to a host: each index and key pair becomes a WebFragment2 whose arguments
 * carry both values, and readiness is answered by the news cache load.
 */
package app.drama.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.text.codec.StringCodec
import app.media.item.Callback
import app.navigation.fragment.FragmentHostApi
import app.news.manager.NewsCacheManager
import app.ui.fragment.WebFragment2
import support.text.StringDecoder

class DramaFragmentFactory : FragmentHostApi {
    override fun createFragment(index: Int, key: String): Fragment {
        // A new Bundle on each call keeps each fragment's arguments separate.
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf(), 175), index)
        bundle.putString(StringCodec.decode(byteArrayOf(), 182), key)
        val fragment: Fragment = WebFragment2()
        fragment.arguments = bundle
        return fragment
    }

    override fun queryReady(callback: Callback<Boolean>) {
        // The callback is passed straight through, so when and with what value it fires is up to
        // NewsCacheManager.
        NewsCacheManager.getInstance().load(callback)
    }
}
