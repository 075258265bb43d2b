package app.appconfig.fetch

import O0000O.oOoOo0.OOOOO0O.ooOOooO0
import O0000O.oOoOo0.ooOo0o
import app.strings.StringDecoder
import app.ui.util.ToastUtils
import cn.kandroidzpz.ppctsfun.R
import o00o0OOO.oOoOo0.oOoOo0.oo0O00oo.o0oOo000
import protect.text.TextDecoder

internal class AppConfigFetchContinuation(
    private val owner: GoldTaskManager.ProgressCallback,
) {

    suspend fun fetch(scope: ooOo0o) {
        try {
            val registerResponse = GoldTaskManager.factoryLazy.value.sendHeartbeat()
            scope.o0oOo000(ooOOooO0.ooO00oO) {
                if (registerResponse.code == 200) {
                    owner.callback.onResponse(registerResponse)
                } else {
                    GoldTaskManager.instance.logger
                        .log(
                            StringDecoder.decode(byteArrayOf(), 109) + registerResponse.timestamp +
                                StringDecoder.decode(byteArrayOf(), 69) + registerResponse.message + "]"
                        )
                    ToastUtils.showToast(R.string.gjn)
                }
                owner.dialog.dismissAllowingStateLoss()
                GoldTaskManager.loading.set(false)
            }
        } catch (e: Exception) {
            // The loading flag is released right away; the UI is updated on the dispatcher.
            GoldTaskManager.loading.set(false)
            scope.o0oOo000(ooOOooO0.ooO00oO) {
                GoldTaskManager.instance.logger.log(TextDecoder.decode(byteArrayOf(), 117) + e.message)
                ToastUtils.showToast(R.string.gjn)
                owner.dialog.dismissAllowingStateLoss()
            }
        }
    }
}
