/*
 * Renders each observed TaggedValue into the red pack detail screen: the code, wrapped between two
 * fixed strings, goes to the title view and the label to the value view.
 */
package app.chat.home.observer

import androidx.lifecycle.Observer
import app.lottie.model.TaggedValue
import app.core.security.text.StringCodec
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import support.text.TextCodec

internal class RedPackDetailObserver<T>(private val fragment: RedPackDetailFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val taggedValue = value as TaggedValue?

        fragment.binding.titleView.text = buildString {
            append(StringCodec.decode(byteArrayOf(), 78))
            // A null value appends the word "null" to the title, while the value view is set to
            // null text.
            append(taggedValue?.code)
            append(TextCodec.decode(byteArrayOf(), 167))
        }
        fragment.binding.valueView.text = taggedValue?.label
    }
}
