/*
 * Shows a dialog pinned to the top of the screen that hosts an ad, runs a short countdown, and
 * logs analytics for showing and closing. onActivityCreated hides the close view, starts an
 * interval whose ticks go to CountdownTickAction on the main thread, loads the ad into adContainer
 * with a status callback, and wires the close and cancel views. Both views log an event, set
 * result code -2 and dismiss. The countdown subscription lives in a CompositeDisposable that
 * onDestroyView disposes and nulls, so a recreated view starts a fresh countdown.
 */
package app.ad.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.databinding.CountdownBinding
import ad.splash.AdSplashHelper as AdManager
import app.analytics.AnalyticsDispatcher
import app.report.AdReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0
import oo00oooO.oOOO0OO0.ooOOooO0
import java.util.concurrent.TimeUnit

class CountdownDialogFragment : BaseBindingDialogFragment<CountdownBinding>() {

    private var countdownDisposable: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CountdownBinding {
        return CountdownBinding.inflate(inflater, group, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Countdown length in seconds: take(t) limits ticks to 0..3, and the same value goes to
        // the tick action, so it shows 3, 2, 1 and then clears.
        val t = 4L
        binding.closeView.visibility = View.GONE
        // The field is null after onDestroyView, so a recreated view gets a new container instead
        // of a disposed one.
        countdownDisposable = countdownDisposable ?: CompositeDisposable()
        // The first tick fires at once because the initial delay is 0, and ticks reach the main
        // thread because the tick action updates views.
        countdownDisposable?.add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(t)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = CountdownTickAction(this, t))
        )

        AnalyticsDispatcher.dispatchEvent(
            ooOOooO0.ooooOoO0(byteArrayOf(), 164),
            mapOf(oOoOo0.oOoOo0(byteArrayOf(), 240) to oOoOo0.oOoOo0(byteArrayOf(), 199))
        )
        // The ad status callback reports once on ordinal 3 and ignores every other status.
        val layer = object : (AdStatus) -> Unit {
            override fun invoke(status: AdStatus) {
                when (status.ordinal) {
                    3 -> {
                        AdReporter.report(
                            ooOOooO0.ooooOoO0(byteArrayOf(), 152),
                            ooOOooO0.ooooOoO0(byteArrayOf(), 19),
                            ooOOooO0.ooooOoO0(byteArrayOf(), 124)
                        )
                    }

                    else -> {

                    }
                }
            }

        }
        AdManager.showInGroup(ooOOooO0.ooooOoO0(byteArrayOf(), 25), binding.adContainer, this, callback = layer)
        binding.closeView.setOnClickListener {
            AnalyticsDispatcher.dispatchEvent(
                oOoOo0.oOoOo0(byteArrayOf(), 148),
                mapOf(oOoOo0.oOoOo0(byteArrayOf(), 181) to oOoOo0.oOoOo0(byteArrayOf(), 57))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
        binding.cancelView.setOnClickListener {
            AnalyticsDispatcher.dispatchEvent(
                ooOOooO0.ooooOoO0(byteArrayOf(), 252),
                mapOf(ooOOooO0.ooooOoO0(byteArrayOf(), 189) to oOoOo0.oOoOo0(byteArrayOf(), 242))
            )
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    companion object {
        init {
            oOoOo0.oOoOo0(byteArrayOf(), 31)
        }
    }

    override fun onResultCleared() {
    }

    override fun onStart() {
        super.onStart()
        // Sets the window gravity on each start, so the dialog sits at the top of the screen.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
