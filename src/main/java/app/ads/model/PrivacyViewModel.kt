/*
 * Turns plain agreement text into text with two clickable, underlined links. formatLinks looks for
 * two decoded keywords and wraps the first match of each in a LinkSpan. A click on a span runs one
 * of the two LinkAction objects, which logs an analytics event and then sends a report. titleText
 * and agreementText are LiveData holders that no method here writes.
 */
package app.ads.model

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.di.holder.AppComponentHolder
import app.ui.base.BaseViewModel
import app.core.base.common.res.color.ColorResolver
import app.report.crash.sendCrashReport
import app.report.crash.sendErrorReport
import app.analytics.AnalyticsDispatcher
import app.text.codec.cipher.impl.StringCipher
import shared.strings.StringDecoder

class PrivacyViewModel : BaseViewModel() {

	val titleText = MutableLiveData<CharSequence>()
	val agreementText = MutableLiveData<CharSequence>()

	fun formatLinks(text: CharSequence): SpannableStringBuilder {
		// A new builder copies the text, so the caller's CharSequence is left as it was; a keyword
		// missing from the text simply gets no link.
		val spannable = SpannableStringBuilder(text)
		applyLinkSpan(spannable, StringDecoder.decode(byteArrayOf(), 254), LinkAction.FIRST)
		applyLinkSpan(spannable, StringCipher.decode(byteArrayOf(), 116), LinkAction.SECOND)
		return spannable
	}

	// Makes the first occurrence of the keyword a clickable link
	fun applyLinkSpan(spannable: SpannableStringBuilder, keyword: String, action: () -> Unit) {
		// The search is case-sensitive and stops at the first match; -1 means the keyword is
		// absent, and nothing is changed.
		val start = spannable.indexOf(keyword, 0)
		if (start == -1) {
			return
		}
		// Exclusive on both ends, so text inserted right at either edge stays outside the link;
		// for example, a 5-character keyword found at 10 covers 10 up to 15.
		spannable.setSpan(LinkSpan(action), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
	}

	sealed class LinkAction(val index: Int) : () -> Unit {

		override fun invoke() {
			// Index 0 (FIRST) sends an error report, and any other index (here only SECOND's 1)
			// sends a crash report; each logs its event first.
			when (index) {
				0 -> {
					AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 232))
					sendErrorReport()
				}

				else -> {
					AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 191))
					sendCrashReport()
				}
			}
		}

		object FIRST : LinkAction(0)

		object SECOND : LinkAction(1)

	}

	class LinkSpan(private val action: () -> Unit) : ClickableSpan() {

		override fun onClick(widget: View) {
			if (widget is TextView) {
				// Setting the highlight to 0 (fully transparent) keeps the TextView from painting
				// a tap highlight over the link.
				widget.highlightColor = 0
			}
			action.invoke()
		}

		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			// Overrides the link colour that super just set with the app's theme colour, looked up
			// on each redraw.
			ds.color = ColorResolver.getColor(AppComponentHolder.baseAppComponent.themeColor())
			ds.isUnderlineText = true
		}

	}

}
