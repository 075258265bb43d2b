/*
 * Hosts an embedded child fragment inside this fragment's container and wires two buttons that
 * both end the host activity. The close button records a tracking event and finishes the activity.
 * The confirm button does the same, but first opens a URI through the app router, and only when
 * the app provider is a RouterProvider. A boolean argument decides whether the notice view is
 * shown. Tracking labels are rebuilt from byte arrays by undoing an XOR chain from the last byte
 * back to the first.
 */
package app.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.Tracker
import app.router.RouterProvider
import app.ui.databinding.ContainerBinding
import cn.kandroidzpz.ppctsfun.R
import core.ad.base.BaseAdFragment
import core.ad.base.baseAppComponent
import app.navigation.fragment.FragmentHost
import support.text.TextDecoder
import util.text.StringDecoder

class ContainerFragment : BaseAdFragment<ContainerBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContainerBinding {
        // Inflates with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        val binding: ContainerBinding = DataBindingUtil.inflate(inflater, R.layout.gfv, container, false, null)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val fragmentHost = FragmentHost.getInstance()
        val fragmentName = StringDecoder.decode(byteArrayOf(), 85)
        // Asks the host for a fragment by index 0 and a decoded name. A null result leaves the
        // container empty instead of failing.
        val createFragment: Fragment? = fragmentHost.createFragment(0, fragmentName)
        if (createFragment != null) {
            // Uses the child fragment manager so the embedded fragment's lifecycle follows this
            // fragment's.
            childFragmentManager.beginTransaction()
                .add(com.qq.e.R.id.container, createFragment, StringDecoder.decode(byteArrayOf(), 217))
                .commit()
        }
        getBinding().closeButton.setOnClickListener {
            // Each byte is XOR-chained with the previous one, the first with a fixed key
            val bytes = byteArrayOf()
            // Walks from the end toward index 1, so each byte is XORed with its predecessor before
            // that predecessor is itself changed.
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 94).toByte()
            Tracker.track(String(bytes, Charsets.UTF_8))
            requireActivity().finish()
        }
        val noticeView = getBinding().noticeView
        val arguments = arguments
        // Missing arguments and a missing key both count as false, so the notice stays GONE by
        // default.
        noticeView.visibility = if (arguments?.getBoolean(TextDecoder.decode(byteArrayOf(), 24), false) == true) View.VISIBLE else View.GONE
        getBinding().confirmButton.setOnClickListener {
            // Uses a safe cast, so if the provider is not a RouterProvider the click does nothing:
            // no event, no navigation, and the activity stays open.
            val routerProvider = baseAppComponent.appProvider() as? RouterProvider
            if (routerProvider != null) {
                val bytes = byteArrayOf()
                for (index in bytes.size - 1 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 132).toByte()
                Tracker.track(String(bytes, Charsets.UTF_8))
                val intent = Intent()
                intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 103))
                val router = routerProvider.router()
                val context: Context = requireContext()
                router.open(context, intent)
                // Finishes only after router.open, so the intent is dispatched while the context
                // is still live.
                requireActivity().finish()
            }
        }
    }

    /**
     * Left empty, so nothing runs when the base class signals readiness.
     */
    override fun onReady() {
    }

    override fun trackVisit() {
        val bytes = byteArrayOf()
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // Uses the same chain decode as the click handlers, with its own first-byte key.
        bytes[0] = (bytes[0].toInt() xor 197).toByte()
        Tracker.track(String(bytes, Charsets.UTF_8))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val TAG: String

        /**
         * TAG is assigned once, on first use of the companion. The result of the decode call that
         * follows is discarded.
         */
        init {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 123).toByte()
            TAG = String(bytes, Charsets.UTF_8)
            StringDecoder.decode(byteArrayOf(), 27)
        }
    }
}
