package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger as Logs
import o00o0OOO.oOoOo0.oOoOo0.oOOoo0Oo.oO0o0oO0_2 as ValueConsumer

/**
 * Class to handle opening Uris.
 */
class UriOpener(
    /**
     * Receives every uri that was not opened by an activity.
     */
    val fallbackHandler: ValueConsumer<Uri>
) {
    /**
     * The application context from the base application component.
     */
    val context: Context get() = AppComponentHolder.baseAppComponent.context()
    /**
     * Opens a Uri.
     *
     * Returns 0 when an activity was started, 1 when the uri was empty, invalid or not sent to an
     * activity, and 2 when starting the activity failed.
     */
    fun open(uriText: String): Int {
        var result = 1
        if (uriText.isEmpty()) return 1
        val uri = try {
            uriText.toUri()
        } catch (t: Exception) {
            logger.warn(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 203) + uriText)
            return 1
        }
        logger.info(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 225) + uriText)
        val scheme = uri.scheme
        if (!scheme.equals(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 128), ignoreCase = true) &&
            !scheme.equals(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 43), ignoreCase = true)
        ) {
            val context = context
            val intent = Intent(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 68))
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 230))
            intent.addCategory(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 194))
            intent.data = uri
            try {
                context.startActivity(intent)
                result = 0
            } catch (t: Exception) {
                logger.error(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 154) + uriText)
                result = 2
            }
        }
        if (result != 0) {
            fallbackHandler.accept(uri)
        }
        return result
    }

    // True for a non-null uri whose scheme is one of two fixed schemes.
    fun hasSpecialScheme(uri: Uri?) =
        uri != null && (
                uri.scheme.equals(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 24), ignoreCase = true) ||
                uri.scheme.equals(oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 173), ignoreCase = true))

    val logger: Logs.Tagged
        get() = Logs.getLogger(oO0o0oO0.o00oOo0O.oOOO0o0o.oOoOo0.oOoOo0.oOoOo0.oOoOo0(byteArrayOf(), 172))
}
