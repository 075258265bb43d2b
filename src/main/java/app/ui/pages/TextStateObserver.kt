/*
 * Rewrites the fragment's text view only when the observed DeviceState carries data equal to true;
 * false or null data leave the text unchanged. The new text joins three pieces in order: a decoded
 * prefix, a StringDecoder result and a decoded suffix.
 */
package app.ui.pages

import ad.ui.widget.databinding.PageListBinding
import androidx.lifecycle.Observer
import app.common.codec.StringDecoder
import app.media.item.DeviceState

class TextStateObserver<T>(private val fragment: PageListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The nullable comparison treats null like false, so only an exact true updates the text.
        if (((value as DeviceState<*>).data as Boolean?) == true) {
            val textView = (fragment.requireBinding() as PageListBinding).textView
            val prefix = byteArrayOf()
            var index = 23
            while (index >= 1) {
                val previous = index - 1
                prefix[index] = (prefix[index].toInt() xor prefix[previous].toInt()).toByte()
                index = previous
            }
            prefix[0] = (prefix[0].toInt() xor 130).toByte()
            val builder = StringBuilder()
                .append(String(prefix, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 204))
            val suffix = byteArrayOf()
            index = 29
            while (index >= 1) {
                val previous = index - 1
                suffix[index] = (suffix[index].toInt() xor suffix[previous].toInt()).toByte()
                index = previous
            }
            suffix[0] = (suffix[0].toInt() xor 33).toByte()
            // The builder already holds the prefix and the middle piece, so the suffix is appended
            // last.
            textView.text = builder.append(String(suffix, Charsets.UTF_8)).toString()
        }
    }
}
