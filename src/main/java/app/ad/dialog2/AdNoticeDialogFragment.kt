/*
 * Shows a notice dialog whose message is built from twice the count argument, with keyword spans
 * enlarged, and loads an ad into its container. The base dialog calls createBinding first, which
 * stores the binding that onActivityCreated then fills in. isAdRequired reports the adRequired
 * flag, and createObserver supplies the observer for button results. Both buttons dismiss the
 * dialog, and onDestroyView releases the close button before the base teardown.
 */
package app.ad.dialog2

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.splash.AdSplashHelper
import app.ad.databinding.AdNoticeBinding
import app.dialog.BaseAdDialog
import app.strings.format.BuilderStringDecoder
import app.strings.plain.StringDecoder
import app.ui.thumb.view.ThumbLayoutHolder
import app.ui.util.configureDialog
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import runtime.strings.StringCipher

class AdNoticeDialogFragment : BaseAdDialog<Int>() {


    companion object {
        @JvmField
        val ARG_COUNT: String = StringCipher.decode(byteArrayOf(), 151)

        init {
            StringDecoder.decode(byteArrayOf(), 114)
        }
    }


    /**
     * Set only in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AdNoticeBinding
    var adRequired:Boolean = true
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = AdNoticeBinding.inflate(inflater
                , group , false)
        return binding
    }

    override fun isAdRequired(): Boolean {
        return adRequired
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog(this)

        // Missing arguments or a missing key give 0; a count of 3 puts 6 into the message builder.
        val count = arguments?.getInt(ARG_COUNT) ?: 0
         binding.apply {

             val noticeText = BuilderStringDecoder.decode(byteArrayOf(), 197, StringBuilder().append(count * 2))
             binding.messageView.text = with(SpannableString(noticeText)) {
                 // Enlarge each keyword; stop at the first one that is not in the text
                 for (keyword in arrayOf<String>().copyOf(1)) {
                     if (keyword == null) continue
                     val start = noticeText.indexOf(keyword)
                     if (start < 0) break
                     // Size 17 is in dip because the second argument is true; exclusive bounds
                     // keep text inserted at the span edges from being enlarged.
                     setSpan(AbsoluteSizeSpan(17, true), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                 }
                 this
             }
            // dismissAllowingStateLoss avoids an IllegalStateException when a button is clicked
            // after the host's state is saved.
            confirmButton.setOnClickListener { dismissAllowingStateLoss() }
            closeButton.setOnClickListener {
                dismissAllowingStateLoss()
            }


            AdSplashHelper.showInGroup(StringDecoder.decode(byteArrayOf(), 24), adContainer, this@AdNoticeDialogFragment,
                    ThumbLayoutHolder(), AdStatusHandler)


        }

    }

    override fun onDestroyView() {
        // Released before super so the binding is still reachable.
        binding.closeButton.release()
        super.onDestroyView()
    }

    override fun onViewDestroyed() {
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }
}
