/*
 * Consumes AdInfo results for an AdLoadingDialog: it attaches a new LottieItemView to each
 * received AdInfo, then checks that the dialog's args have been set.
 */
package app.ad.loading.dialog

import app.media.item.Callback
import app.ad.state.model.AdInfo
import app.ui.binding.item.LottieItemView
import java.util.Objects

class ResultConsumer<T>(private val dialog: AdLoadingDialog) :
    Callback<AdInfo> {
    override fun accept(t: AdInfo) {
        t.linked = LottieItemView()

        // Fails if the dialog's arguments were never set
        Objects.requireNonNull(dialog.args)
        Objects.requireNonNull(dialog.args)
    }
}
