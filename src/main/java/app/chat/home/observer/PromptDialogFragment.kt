/*
 * Shows a prompt dialog for an AwardInfo whose confirm and cancel buttons both dismiss it and
 * report 1 or 2 through onResultCallback. Callers set dataModel, isCompleted and isFirstRun before
 * the view is built. onActivityCreated then shows either a completed reward text or a progress
 * line with a randomized amount. It also attaches a LottieOverlay view to the confirm button,
 * waiting for a layout pass when needed, and keeps that view in transitionView. The dialog window
 * is transparent and sized from the screen width.
 */
package app.chat.home.observer

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.kandroidzpz.ppctsfun.R
import kotlin.random.Random
import app.common.text.codec.decoder.StringDecoder
import app.core.base.common.dialog.BaseDialogFragment
import app.core.common.util.device.display.ScreenSize
import app.chat.home.databinding.DialogPromptBinding
import app.home.viewmodel.HomeStateStore
import app.account.model.AwardInfo
import app.lottie.LottieOverlay
import app.widget.ext.dimen.dpToPx
import base.android.support.util.DensityUtils

class PromptDialogFragment : BaseDialogFragment() {

    /**
     * Holds the view last returned by animationHelper.attach, so the next placement can pass it to
     * detach first.
     */
    var transitionView: View? = null
    /**
     * When null, onActivityCreated leaves the labels' visibility as inflated and only wires the
     * buttons and the overlay.
     */
    var dataModel: AwardInfo? = null
    /**
     * Receives 1 from the confirm button and 2 from the cancel button, each time after dismissal
     * has been requested.
     */
    var onResultCallback: ((Int) -> Unit)? = null
    var isCompleted = false
    /**
     * Only read in the not-completed branch. It is cleared after one use, so a later
     * onActivityCreated on this instance bases the amount on the award instead.
     */
    var isFirstRun = false
    private lateinit var binding: DialogPromptBinding

    private val viewModel by lazy { ViewModelProvider(this).get(HomeStateStore::class.java) }
    private val animationHelper by lazy {
        LottieOverlay(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 86))
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // Stores the binding because the lateinit field is read in onActivityCreated, which fails
        // if this has not run first.
        return DialogPromptBinding.inflate(inflater, parent, false).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
            onResultCallback?.invoke(1)
        }
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
            onResultCallback?.invoke(2)
        }

        if (dataModel != null) {
            if (isCompleted) {
                binding.completedLabel.visibility = View.VISIBLE
                binding.rewardText.visibility = View.VISIBLE
                binding.progressText.visibility = View.GONE
                binding.amountText.visibility = View.GONE
                // The span below covers the last two characters of this formatted string, sized at
                // 40 pixels because AbsoluteSizeSpan is given no dip flag.
                val fullText = getString(R.string.fqo, dataModel!!.award)
                val spannableString = SpannableString(fullText)
                // Enlarge the last two characters of the reward text
                spannableString.setSpan(
                    AbsoluteSizeSpan(40),
                    spannableString.length - 2, spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.rewardText.setText(spannableString)
                binding.confirmButton.text = StringDecoder.decode(byteArrayOf(), 166)
            } else {
                binding.completedLabel.visibility = View.GONE
                binding.rewardText.visibility = View.GONE
                binding.progressText.visibility = View.VISIBLE
                binding.progressText.text = getString(R.string.bn3, dataModel!!.award)
                binding.amountText.visibility = View.VISIBLE
                // Shown amount varies randomly around the base value
                val baseAmount = if (isFirstRun) {
                    isFirstRun = false
                    // Random.nextInt(-20, 20) excludes 20, so this gives 180 to 219.
                    200 + Random.nextInt(-20, 20)
                } else {
                    // The award is converted to Int before the offset is added, so an award of 300
                    // gives 280 to 319.
                    dataModel!!.award.toInt() + Random.nextInt(-20, 20)
                }
                binding.amountText.text = Html.fromHtml(getString(R.string.wq5, baseAmount.toString()))
            }
        }

        // Place the overlay on the confirm button once it has been laid out
        binding.confirmButton.run {
            // Together these checks mean the button already has valid bounds, so the overlay can
            // be attached now instead of waiting for a layout change.
            if (isLaidOut && !isLayoutRequested) {
                animationHelper.detach(transitionView)
                transitionView = animationHelper.attach(
                    binding.container.parent as ViewGroup,
                    binding.confirmButton,
                    dpToPx(0f),
                    dpToPx(0f),
                    60f
                )
                return@run
            }

            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,) {
                    // The listener removes itself first, so the placement runs on the first layout
                    // change only.
                    v.removeOnLayoutChangeListener(this)
                    animationHelper.detach(transitionView)
                    transitionView = animationHelper.attach(
                        binding.container.parent as ViewGroup,
                        binding.confirmButton,
                        dpToPx(0f),
                        dpToPx(0f),
                        60f
                    )
                }

            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResultCleared() {
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWidth(): Int {
        // Subtracts 48dp converted by DensityUtils from the screen width, or a fixed 50 when there
        // is no context.
        return ScreenSize.screenWidth - (context?.let { DensityUtils.dp2px(it, 48) } ?: 50)
    }
}
