package app.ad.dialog

import app.sdk.ads.base.video.RewardVideoLoader
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo00oooO.o0OO00oo.oOOO0o0o.O0000O_2

class RewardPresenterTask(
    private val owner: RewardVideoLoader,
    private val activity: O0000O_2,
    private val slot: String,
    private val callback: (Int) -> Unit
) : Runnable {
    override fun run() {
        owner.load(activity, slot).subscribeBy(onNext = { callback(it) })
    }
}
