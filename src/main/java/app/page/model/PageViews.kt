/*
 * Groups a page's title with its header view and the left and right view lists; data-class
 * equality compares the views and lists by their equals.
 */
package app.page.model

import android.view.View
import app.core.text.codec.impl.StringCipher
import util.text.StringDecoder

data class PageViews(
    val title: String,
    val header: View,
    val leftViews: List<View>,
    val rightViews: List<View>
) {

    override fun toString(): String =
        StringCipher.decode(byteArrayOf(), 92) + title + StringDecoder.decode(byteArrayOf(), 97) + header +
            StringDecoder.decode(byteArrayOf(), 63) + leftViews +
            StringCipher.decode(byteArrayOf(), 137) + rightViews + ")"
}
