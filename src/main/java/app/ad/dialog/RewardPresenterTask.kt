/*
 * Runnable that asks the loader to show the slot's ad for the activity and forwards each emitted
 * Int result to the callback.
 */
package app.ad.dialog

import app.core.base.common.dialog.BaseDialogFragment as RewardVideoLoader
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo00oooO.o0OO00oo.oOOO0o0o.O0000O_2

class RewardPresenterTask(
    private val owner: RewardVideoLoader,
    private val activity: O0000O_2,
    private val slot: String,
    private val callback: (Int) -> Unit
) : Runnable {
    override fun run() {
        owner.showForResult(activity, slot).subscribeBy(onNext = { callback(it) })
    }
}
