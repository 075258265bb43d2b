/*
 * Fragment that inflates its layout through data binding and reports outcomes as integer codes
 * through one lazily created BtnInterfaceObserver. Once its activity is created, it logs an event
 * and starts a 5000 ms countdown that reports -3 when it finishes. It also watches RouteBuilder's
 * routeStack for as long as its view lives, through a ViewStateObserver. The companion helpers let
 * outside callbacks such as StateEventHandler reach the private observer and open the dialog.
 */
package app.startup.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.loader.RouteBuilder
import app.analytics.AnalyticsDispatcher
import com.tools.log.config.LogSwitch.isLoggable
import app.base.lib.common.util.log.Logger
import app.base.ui.common.fragment.ad.BaseAdFragment
import app.common.kit.ui.timer.CountdownScheduler
import app.core.text.TextDecoder
import app.startup.databinding.DetailItem
import lib.core.util.ext.lazyValue
import cn.kandroidzpz.ppctsfun.R
import com.dn.vi.app.scaffold.BtnInterfaceObserver

class BtnInterfaceFragment : BaseAdFragment() {
    /**
     * The observer is created on first access, so every getObserver call for this fragment returns
     * the same instance.
     */
    private val observer by lazyValue { BtnInterfaceObserver<Int>(this) }

    /**
     * Stays null until onActivityCreated schedules the countdown.
     */
    var countdownTimer: CountdownScheduler.MyCountdownTimer? = null

    companion object {
        fun getObserver(fragment: BtnInterfaceFragment) = fragment.observer

        fun showDialog(fragment: BtnInterfaceFragment) {
            // parentFragmentManager throws when the fragment is not attached to a manager, so the
            // exception becomes null and no dialog is shown.
            val fm = try {
                fragment.parentFragmentManager
            } catch (e: Exception) {
                null
            }

            if (fm != null) {
                // Builds a transaction on the parent fragment manager for this fragment and commits it
                val dialog = oo00oooO.o0OO00oo.oOOO0o0o.oOoOo0(fm)
                dialog.oo00O00o(fragment)
                dialog.oO0o0oO0()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<DetailItem>(inflater, R.layout.zxg, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        AnalyticsDispatcher.logInfo(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 124))
        // The countdown reports -3, the same code StateEventHandler sends for status ordinal 6.
        countdownTimer = CountdownScheduler(oo00oooO.oo00oooO.ooOOooO0.oOoOo0(this)).schedule(5000) {
            if (isLoggable(1)) Logger.debug(TextDecoder.decode(byteArrayOf(), 255).toString())

            getObserver(this).notifyResult(-3)
        }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        RouteBuilder.getInstance().routeStack.observe(viewLifecycleOwner, ViewStateObserver<Any>(this))
    }

    override fun onReleaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
