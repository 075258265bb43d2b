/*
 * Shows a single ad in a page and closes that page on certain outcomes. createBinding inflates
 * AdBinding and wires its close button. onViewCreated then loads an ad for placement into the
 * wrapped container, tied to viewLifecycleOwner, and passes each result's status to statusCallback
 * before it may close the page. placement and statusCallback are plain fields, so they must be set
 * before the view is created, as newInstance does.
 */
package ad.flow.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.media.item.Callback
import app.ads.loader.AdLoader
import app.host.builder.container.ContainerFactory
import app.ad.media.render.nativead.model.AdLoadResult
import app.ui.binding.item.IconItemView
import app.common.kit.android.ui.base.BaseAdFragment
import app.common.kit.android.ui.base.DetailItem
import app.feature.main.flow.ui.databinding.AdBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdFragment : BaseAdFragment() {

    var placement: String = ""

    /**
     * Defaults to StatusConsumer, which ignores every status, so a fragment not built through
     * newInstance reports nothing.
     */
    var statusCallback: Callback<AdStatus> = StatusConsumer

    object StatusConsumer : Callback<AdStatus> {
        override fun accept(status: AdStatus) {
            // no-op
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = AdBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onLayoutReady() {
        // no-op
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because createBinding always returns an AdBinding.
        val adBinding = binding as AdBinding
        AdLoader.getInstance().loadAdWithSize(
            placement,
            ContainerFactory.wrap(adBinding.container),
            viewLifecycleOwner,
            IconItemView(),
            callback = object : Callback<AdLoadResult<*>> {
                override fun accept(result: AdLoadResult<*>) {
                    // statusCallback is read on each result, so reassigning it later redirects the
                    // statuses that follow.
                    this@AdFragment.statusCallback.accept(result.status)
                    // Close the page for the statuses at ordinals 4, 6 and 7
                    when (result.status.ordinal) {
                        4, 6, 7 -> closeFragment(this@AdFragment)
                    }
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object FACTORY {

        @JvmStatic
        fun closeFragment(fragment: AdFragment) {
            // If the host activity is a DetailItem, close() is called on it and it is not
            // finished. Otherwise the activity is finished. A fragment with no activity is left
            // alone.
            val sink = fragment.activity as? DetailItem
            sink?.close()
            if (sink == null) {
                fragment.activity?.finish()
            }
        }

        fun newInstance(placement: String, statusCallback: Callback<AdStatus>): AdFragment {
            val args = Bundle()
            val fragment = AdFragment()
            fragment.arguments = args
            fragment.placement = placement
            fragment.statusCallback = statusCallback
            return fragment
        }
    }
}
