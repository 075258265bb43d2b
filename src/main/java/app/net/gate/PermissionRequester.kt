/*
 * Runs Android runtime permission requests for a FragmentActivity through RxPermissions and
 * reports the outcome to callbacks. The public requestPermissions takes out one special marker
 * entry, reports through disclaimerHandler whether that marker was present, and then hands the
 * remaining permissions to the private overload. That overload records a stored boolean flag in
 * Prefs. On a later call, if Report is ready and the flag read at the top is true, the whole
 * request is skipped and reported as granted. showRationale is a separate dialog flow that reports
 * the user's welcome choice.
 */
package app.net.gate

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ads.model.WelcomeConfirmDialog
import app.ads.model.WelcomeDialogFragment
import app.media.item.Callback
import com.common.tools.util.DebugLog
import com.common.tools.util.report.Report
import app.base.lib.common.util.log.Logger
import com.core.lib.base.storage.prefs.Prefs
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import oo00oooO.oOOO0OO0.ooOOooO0

/**
 * Assists with Android runtime permission requesting/granting for any
 * given [FragmentActivity].
 */
object PermissionRequester {

    @JvmField
    var requestCount = 0

    init {
        oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 151)
    }

    /**
     * Requests permissions required on behalf of the given [activity].
     *
     * @param activity The activity for which to request the permissions.
     * @param perms The permissions to request.
     * @param disclaimerHandler Receives `true` when [perms] contained the
     * rationale marker, `false` otherwise.
     * @param resultHandler Receives the result of the permission request.
     */
    fun requestPermissions(
        activity: FragmentActivity,
        perms: Array<String>,
        disclaimerHandler: Callback<Boolean>,
        resultHandler: Callback<Boolean>
    ) {
        // Logging happens before the empty check, so even a call with no permissions is logged.
        val builder = createPermissionDialog()
        builder.log(ooOOooO0.ooooOoO0(byteArrayOf(), 88))
        // With an empty array, neither the Prefs check nor disclaimerHandler runs, and
        // resultHandler alone receives true.
        if (perms.isEmpty()) {
            resultHandler.accept(true)
            return
        }

        // Both conditions must hold for the shortcut. When it is taken, no dialog or system prompt
        // appears and disclaimerHandler is never called.
        if (Report.isReady() && Prefs.getBoolean(ooOOooO0.ooooOoO0(byteArrayOf(), 73), false)) {
            DebugLog.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 189))
            resultHandler.accept(true)
            return
        }
        val requester = RxPermissions(activity)
        var hasRationalePermissions = false
        val permissionsList = mutableListOf<String>()

        // Splits the input into the marker flag and the real permissions, keeping their order. For
        // example, [A, marker, B] gives remaining = [A, B] and hasRationalePermissions = true, and
        // a duplicated marker still yields a single true.
        for (perm in perms) {
            val rationale = perm == ooOOooO0.ooooOoO0(byteArrayOf(), 44)
            hasRationalePermissions = hasRationalePermissions or rationale

            if (!rationale) {
                permissionsList.add(perm)
            }
        }
        val remaining = permissionsList.toTypedArray()
        DebugLog.logInfo(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 197))
        if (hasRationalePermissions) {
            // Completion and error take the same route: disclaimerHandler gets true, then the
            // remaining permissions are requested. The result callback therefore waits on this
            // first request ending either way.
            requester.request()
                .doOnComplete {
                    disclaimerHandler.accept(true)
                    requestPermissions(requester, remaining, resultHandler)
                }
                .doOnError {
                    disclaimerHandler.accept(true)
                    requestPermissions(requester, remaining, resultHandler)
                }
                .subscribe()
        } else {
            // Without the marker, disclaimerHandler gets false at once, before any permission
            // prompt.
            disclaimerHandler.accept(false)
            requestPermissions(requester, remaining, resultHandler)
        }
    }

    /**
     * Shows the welcome dialog and reports the user's choice to [disclaimerHandler];
     * a declined dialog is followed by a second dialog.
     */
    fun showRationale(
        activity: FragmentActivity,
        disclaimerHandler: Callback<Boolean>
    ) {
        val disclaimerDialog = WelcomeConfirmDialog()
        disclaimerDialog.arguments = Bundle()

        // Results are observed on the main thread before they are handled, since a declined answer
        // shows another dialog from activity.supportFragmentManager.
        disclaimerDialog.showForResult(
            activity.supportFragmentManager,
            ooOOooO0.ooooOoO0(byteArrayOf(), 101)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { status: Int? ->
                    if (status == Activity.RESULT_OK) {
                        disclaimerHandler.accept(true)
                    } else {
                        // A declined first dialog leads to this second dialog. If the user
                        // confirms here, the handler gets false. If the user declines here too,
                        // the whole flow restarts from the first dialog, so the handler is only
                        // called once either dialog returns RESULT_OK.
                        val confirmDialog = WelcomeDialogFragment()
                        confirmDialog.arguments = Bundle()

                        confirmDialog.showForResult(
                            activity.supportFragmentManager,
                            oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 9)
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(
                                onNext = { confirmStatus: Int? ->
                                    if (confirmStatus == Activity.RESULT_OK) {
                                        disclaimerHandler.accept(false)
                                    } else {
                                        showRationale(activity, disclaimerHandler)
                                    }
                                }
                            )
                    }
                }
            )
    }

    private fun requestPermissions(
        requester: RxPermissions,
        perms: Array<String>,
        resultHandler: Callback<Boolean>
    ) {
        // If only the marker was passed, the stored flag is still set to true and the result is
        // treated as granted.
        if (perms.isEmpty()) {
            DebugLog.logInfo(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 14))
            Prefs.putBoolean(ooOOooO0.ooooOoO0(byteArrayOf(), 73), true)
            resultHandler.accept(true)
            return
        }

        // Each value emitted by the request is passed on as the result, and the flag is set to
        // true whether or not permission was granted.
        val onCompleted = { granted: Boolean ->
            DebugLog.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 50))
            Prefs.putBoolean(ooOOooO0.ooooOoO0(byteArrayOf(), 73), true)
            resultHandler.accept(granted)
        }

        // An error from the request writes false to a stored flag and reports not granted.
        val onDenied = { _: Throwable ->
            DebugLog.logInfo(ooOOooO0.ooooOoO0(byteArrayOf(), 155))
            Prefs.putBoolean(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 73), false)
            resultHandler.accept(false)
        }

        requester.request(*perms)
            .subscribeBy(onError = onDenied, onNext = onCompleted)
    }

    /**
     * Supplies the tagged Logger that requestPermissions uses to log on entry.
     */
    fun createPermissionDialog(): Logger.Tagged {
        return Logger.get(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 134))
    }
}
