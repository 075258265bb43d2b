/*
 * Shows a reward dialog with the awarded amount in styled text and an ad slot below it.
 * createBinding keeps the binding for onActivityCreated. That method reads "param_money" and
 * builds a spannable through SpanBuilder with style, size and colour spans on the amount. It then
 * wires the OK button to MoneyDialogOkListener, which delivers 1. Last, it asks AdSplashHelper to
 * fill flAdHolder from the "load_msg" group and forwards every status it receives to
 * AdStatusHandler.
 */
package app.dialog.money

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.analytics.AnalyticsDispatcher
import app.dialog.BaseAdDialog
import app.overlay.SpanBuilder
import app.overlay.StyleSpan
import app.overlay.SizeSpan
import app.overlay.ColorSpan
import ad.splash.AdSplashHelper
import app.databinding.MoneyDialogBinding
import app.codec.StringDecoder

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/*
    class description：奖励金额弹窗，下方带广告位
*/
class MoneyDialogFragment : BaseAdDialog<Int>() {

    private lateinit var binding: MoneyDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            MoneyDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> =
        BtnInterfaceObserver<Int>(this)


    override fun onViewDestroyed() {

    }

    override fun isCancelable(): Boolean = true

    override fun isAdRequired(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(StringDecoder.decode(
            byteArrayOf(), 50
        ))
        val arguments: Bundle? = arguments
        val money: String? = arguments?.getString("param_money")

        val textView = binding.textView9
        val spanBuilder = SpanBuilder()
        // money.toString() turns a missing argument into the literal text "null", which is then
        // styled like any amount.
        val text = money.toString()
        // only take the text when the builder is still empty
        if (spanBuilder.spannable.length == 0) {
            spanBuilder.spannable = SpannableString(text)
        }
        // Each span is applied to the amount text inside the spannable, so the spans stack on the
        // same characters.
        spanBuilder.applySpan(StyleSpan(spanBuilder, 1), money.toString())
        spanBuilder.applySpan(SizeSpan(spanBuilder, 60), money.toString())
        val parseColor = Color.parseColor("")
        spanBuilder.applySpan(ColorSpan(spanBuilder, parseColor), money.toString())
        // Assigned only after all three spans are applied, so the view receives the fully styled
        // text.
        textView.text = spanBuilder.spannable

        binding.okButton.setOnClickListener(MoneyDialogOkListener(this));

        // The ad request comes last, after the amount and the button are already set up.
        AdSplashHelper.showInGroup("load_msg", binding.flAdHolder, this) { status ->
            AdStatusHandler.invoke(status)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
