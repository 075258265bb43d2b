/*
 * Shows two feed ads on one page and closes the hosting activity from a close button. The creator
 * sets the two text fields and two status callbacks before the view exists. onViewCreated then
 * asks the shared AdLoader to fill the top and bottom containers, and it gives only the top ad an
 * IconItemView.
 */
package ad.flow.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.feature.core.ui.binding.ad.AdFragmentBinding
import app.ui.binding.item.IconItemView
import app.ads.loader.AdLoader
import app.lib.ads.loader.feed.container.wrap
import app.media.item.Callback
import app.ads.common.ext.debounceClicks
import app.base.common.fragment.core.page.BaseAdFragment
import app.security.text.codec.strings.StringDecoder

class AdFragment : BaseAdFragment() {

    /**
     * Passed to loadFeedAd for the top slot. It is read only in onViewCreated, so it must be set
     * before the view is created.
     */
    var primaryText: String = ""
    var secondaryText: String = ""

    /**
     * Each status goes through a lambda that reads this field at call time, so assigning a new
     * consumer after loading still redirects later statuses.
     */
    var topAdConsumer: Callback<AdStatus> = IgnoreStatusConsumer
    var bottomAdConsumer: Callback<AdStatus> = NullStatusConsumer

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return AdFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.getInstance().loadFeedAd(
                primaryText,
                (binding as AdFragmentBinding).topContainer.wrap(),
                viewLifecycleOwner,
                IconItemView(),
                statusConsumer = Callback { topAdConsumer.accept(it) }
        )
        AdLoader.getInstance().loadFeedAd(
                secondaryText,
                (binding as AdFragmentBinding).bottomContainer.wrap(),
                viewLifecycleOwner,
                statusConsumer = Callback { bottomAdConsumer.accept(it) }
        )
        (binding as AdFragmentBinding).closeButton.debounceClicks { finishActivity(this) }
    }

    override fun onFirstShow() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 196)
        }

        /**
         * Does nothing when the fragment is detached, because activity is then null.
         */
        fun finishActivity(fragment: AdFragment) {
            fragment.activity?.finish()
        }
    }
}
