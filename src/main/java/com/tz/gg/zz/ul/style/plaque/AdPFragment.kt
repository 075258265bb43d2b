package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.config.AdConfig
import app.flow.ads.FileStore
import app.flow.ads.FlowViewModel
import app.media.item.Callback
import app.util.text.codec.impl.TextDecoder

/**
 * The plaque (interstitial) flow page: takes its [AdConfig] from the arguments, asks for the first step's ad,
 * and hands [countdownCallback] the time left, 0 when the page goes.
 */
class AdPFragment : Fragment() {

    var countdownCallback: Callback<Int>? = null

    val viewModel: FlowViewModel by lazy { ViewModelProvider(this, FileStore()).get(FlowViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = arguments?.getParcelable<AdConfig>(TextDecoder.decode(byteArrayOf(), 51))
        if (config == null) {
            activity?.finish()
            return
        }
        viewModel.adConfig = config
        viewModel.checkAdReady(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownCallback?.accept(0)
    }
}
