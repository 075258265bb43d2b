/*
 * Shows a block of text in an Activity that closes on any tap of its root layout, and emphasises
 * one substring of that text. The full text, the substring and the colour string all come from the
 * decoder calls in onCreate. They are combined into a SpannableString, which is set on the desc
 * TextView.
 */
package app.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RelativeLayout
import android.widget.TextView
import cn.kandroidzpz.ppctsfun.R
import com.alibaba.android.arouter.facade.annotation.Route
import core.guard.text.codec.impl.StringDecoder
import shield.strings.BytesDecoder

@Route(path = "/rp/androidData")
open class DescriptionActivity  : Activity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(R.drawable.hi9))
        setContentView(R.layout.vtj)
        // A tap anywhere on the root layout ends the activity. The !! throws if the inflated
        // layout has no root_layout.
        findViewById<RelativeLayout>(R.id.root_layout)!!.setOnClickListener {
            finish()
        }
        val tv: TextView = findViewById(R.id.desc)!!
        val allText = BytesDecoder.decode(byteArrayOf(), 78)
        val highlight: String = StringDecoder.decode(byteArrayOf(), 0x85)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // value makes onCreate fail instead of skipping the highlight.
        val color = Color.parseColor(BytesDecoder.decode(byteArrayOf(), 94))
        val spannable = SpannableString(allText)
        // A parsed colour of 0 (fully transparent black, such as "#00000000") turns the highlight
        // off.
        if (color != 0) {
            // Only the first occurrence is styled. If the substring is absent, indexOf returns -1
            // and the text is shown plain.
            val start = allText.indexOf(highlight)
            if (start >= 0) {
                val end = start + highlight.length
                // All three spans cover the same range [start, end). For example, start 4 and a
                // 6-character substring give end 10. The size 22 is in dp because the second
                // argument is true.
                spannable.setSpan(AbsoluteSizeSpan(22,true),start,end,SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        tv.text = spannable
    }
}
