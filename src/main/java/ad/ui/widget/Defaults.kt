/*
 * Holds one logger, built through AppLog when this object is first used.
 */
package ad.ui.widget

import ad.base.app.ui.util.log.AppLog

internal object Defaults {

    @JvmField
    val logger: AppLog.Logger = AppLog.logger(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 220))
}
