package core.running.common.feature.module.exit

import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/** The exit guide's countdown on [activity]: emits 0, 1, ... once per unit, [count] times. */
class ExitCountdown(val activity: FragmentActivity) {
    fun start(unit: TimeUnit, count: Long): Observable<Long> =
        Observable.intervalRange(0L, count, 1L, 1L, unit)
}
