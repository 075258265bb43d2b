/*
 * Shows a consent dialog that can't be cancelled, with agree and refuse buttons, and takes the
 * links in its body text from the activity-scoped PrivacyViewModel. Agreeing logs an event, sets
 * RESULT_OK, stores the current time in both CacheStore and Prefs, calls onPause on the
 * DelegatingProvider instance and dismisses. Refusing logs an event, sets result code -2 and
 * dismisses. createBinding must run before onActivityCreated, because the lateinit binding is read
 * there.
 */
package app.ads.model

import android.app.Activity
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.base.common.dialog.BaseDialogFragment
import app.core.base.framework.common.util.ScreenUtils
import com.core.lib.base.storage.prefs.Prefs
import app.cache.store3.CacheStore
import app.feature.main.databinding.OpenLayoutWelcome1ConfirmBinding
import app.cache.prefetch.DelegatingProvider
import app.analytics.AnalyticsDispatcher
import app.text.codec.cipher.impl.StringCipher
import cn.kandroidzpz.ppctsfun.R
import shared.strings.StringDecoder
import kotlin.math.roundToInt

class WelcomeConfirmDialog : BaseDialogFragment() {

	private val viewModel by lazy {
		// Scoped to the activity, so the dialog shares one PrivacyViewModel with other fragments
		// of that activity; NewInstanceFactory works because PrivacyViewModel has a no-argument
		// constructor.
		ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PrivacyViewModel::class.java)
	}
	private lateinit var binding: OpenLayoutWelcome1ConfirmBinding

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = DataBindingUtil.inflate<OpenLayoutWelcome1ConfirmBinding>(
			inflater,
			R.layout.open__layout_welcome1_confirm,
			container,
			false,
			null
		)
		val agree = binding.btnAgree
		agree.setOnClickListener {
			AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 38))
			setResultCode(Activity.RESULT_OK)
			// One timestamp is taken, so the cache and the preferences hold the same value.
			val time = System.currentTimeMillis()
			CacheStore.getInstance().putLongA(time)
			Prefs.putLong(StringCipher.decode(byteArrayOf(), 90), time)
			DelegatingProvider.instance.onPause()
			// Dismissing with state loss allowed avoids an exception when a click lands after the
			// host has saved its state.
			this.dismissAllowingStateLoss()
		}
		//拒绝
		val refuse = binding.btnRefuse
		refuse.setOnClickListener {
			AnalyticsDispatcher.logInfo(StringCipher.decode(byteArrayOf(), 3))
			// -2 marks refusal and differs from RESULT_OK, so whatever reads the result code can
			// tell the two buttons apart.
			setResultCode(-2)
			this.dismissAllowingStateLoss()
		}
		return binding
	}

	companion object {}

	override fun onResultCleared() {
	}

	override fun getDialogWidth(): Int {
		// Worked example: a screen 1080 px wide gives 1080 × 0.8 = 864 px.
		return (ScreenUtils.getScreenWidth() * 0.8f).roundToInt()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Back press and outside taps can't close the dialog, so the user must choose one of the
		// two buttons.
		setCancelable(false)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		val content = binding.tvContent
		// Reformats the text the layout already holds; the LinkMovementMethod set next is what
		// lets the ClickableSpans receive taps.
		content.text = viewModel.formatLinks(content.text)
		content.movementMethod = LinkMovementMethod.getInstance()
		AnalyticsDispatcher.logInfo(StringDecoder.decode(byteArrayOf(), 189))
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
