package app.flow.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ads.loader.AdLoader
import app.host.builder.container.ActivityContainer
import app.media.item.Callback
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.live.LiveObserver

/**
 * The flow's full-screen ad page: shows the ad named under [ARG_AD_KEY] over its activity, hands each status to
 * [observer], and closes its activity when the ad closes or fails, or when the page is tapped.
 */
class AdStatusChecker : Fragment() {

    var observer: LiveObserver? = null
    var flowPath: FlowPath? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val action = ViewClickAction(this)
        view.setOnClickListener { action(it) }
        val key = arguments?.getString(ARG_AD_KEY).orEmpty()
        AdLoader.getInstance().loadAdWithSize(key, ActivityContainer(requireActivity()), viewLifecycleOwner, callback = Callback {
            observer?.onChanged(it.status)
            if (it.status == AdStatus.CLOSE || it.status == AdStatus.ERROR) onViewClicked()
        })
    }

    fun onViewClicked() {
        activity?.finish()
    }

    companion object {
        const val ARG_AD_KEY = "adKey"
    }
}
