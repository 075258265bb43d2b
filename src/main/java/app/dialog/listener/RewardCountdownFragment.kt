/*
 * Dialog fragment that shows a computed reward amount and an ad slot, and reports isAdRequired as
 * false. Once the activity is created, it logs an analytics event carrying the watch count. It
 * then derives the displayed reward from the activity-scoped view model, makes both buttons
 * dismiss, and loads an ad into the container with AdStatusRewardHandler. The binding is assigned
 * in createBinding and must exist before onActivityCreated and onDestroyView use it. On view
 * destruction it releases the action button and delivers -1 as the result.
 */
package app.dialog.listener

import ad.splash.AdSplashHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsDispatcher
import app.dialog.BaseAdDialog
import app.dialog.databinding.CountdownBinding
import app.reward.RewardViewModel
import app.ui.thumb.view.ThumbLayoutHolder
import cn.kandroidzpz.ppctsfun.R
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder

class RewardCountdownFragment : BaseAdDialog<Int>() {

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 78)
        }
    }



    override fun isAdRequired() = false

    /**
     * hold the layout view
     */
    lateinit var binding: CountdownBinding

    /**
     * apply view model
     */
    val viewModel: RewardViewModel by lazy {
        // Scoped to the activity, so the counts and rewards come from the RewardViewModel instance
        // shared with anything else that obtains it from that activity.
        ViewModelProvider(requireActivity()).get(RewardViewModel::class.java)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * create layout view
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the group, and kept in binding for the later lifecycle
        // callbacks.
        binding = DataBindingUtil.inflate<CountdownBinding>(
            inflater,
            R.layout.t11,
            group,
            false,
            null
        )

        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsDispatcher.dispatchEvent(
            StringDecoder.decode(byteArrayOf(), 174),
            mapOf(StringDecoder.decode(byteArrayOf(), 42) to "${viewModel.watchCount()}")
        )
        // From the seventh time on the base reward plus half the bonus is shown, before that twice the base reward
        if (viewModel.watchCount()!! >= 7) {
            // Both values must be non-null for any text to be set, otherwise the reward text stays
            // unchanged; example: base 10 and bonus 6 give 13.
            viewModel.baseReward()?.let {
                viewModel.bonusReward()?.let {
                    var reward = viewModel.baseReward()!! + viewModel.bonusReward()!! / 2
                    binding.rewardText.text = reward.toString()
                }
            }
        } else {
            // Example: a base reward of 10 shows 20, while a null base reward leaves the text
            // unchanged.
            viewModel.baseReward()?.let {
                var reward1 = viewModel.baseReward()!! * 2
                binding.rewardText.text = reward1.toString()
            }
        }
        // The action and close buttons both end in dismissAllowingStateLoss, so either one closes
        // the dialog the same way.
        binding.actionButton.setOnClickListener(DismissClickListener2(this))

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val slot = StringDecoder.decode(byteArrayOf(), 133)
        // Loads the ad for the decoded slot into adContainer, tied to this fragment, with status
        // changes sent to AdStatusRewardHandler.
        AdSplashHelper.showInGroup(
            slot,
            binding.adContainer,
            this,
            ThumbLayoutHolder(),
            AdStatusRewardHandler,
        )
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        binding.actionButton.release()
        // Runs whenever the view is destroyed, so -1 is delivered after either button dismisses as
        // well as on any other teardown.
        deliverResult(-1)
        super.onDestroyView()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }


}
