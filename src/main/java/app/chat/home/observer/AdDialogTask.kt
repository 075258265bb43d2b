/*
 * Shows an ad loading dialog for a captured home-screen message on the fragment's child fragment
 * manager. An EventConsumer built from the capture's fields, wrapped in a DelegatingConsumer,
 * receives the dialog's results.
 */
package app.chat.home.observer

import app.ad.loading.dialog.AdLoadingDialog
import app.device.util.DelegatingConsumer

class AdDialogTask(private val capture: AdDialogCapture) : Runnable {
    override fun run() {
        val fragment = capture.fragment
        val adLoadingDialogLabel2 = capture.item
        val displayMetricsW2 = capture.pageIndex
        val configSetValue2 = capture.forceRefresh
        val fragmentManager2 = fragment.childFragmentManager
        val eventConsumer = EventConsumer<Any>(fragment, adLoadingDialogLabel2, displayMetricsW2, configSetValue2)
        val tag = oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 27)
        val fragmentManager = fragmentManager2
        val tabIndex2 = fragmentManager
        val tabIndex3 = tag
        // The same tag goes into the dialog Args and is also the fragment tag used by show.
        val adLoadingDialogLabel = AdLoadingDialog.newInstance(AdLoadingDialog.Args(tag, true, false, true), DelegatingConsumer(eventConsumer))
        val dialog = adLoadingDialogLabel
        dialog.show(tabIndex2, tabIndex3)
    }
}
