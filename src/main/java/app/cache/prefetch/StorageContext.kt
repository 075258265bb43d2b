/*
 * Builds a DeviceState from the given context and userId plus a fixed decoded string.
 */
package app.cache.prefetch

import android.content.Context
import app.strings.plain.decode.core.StringDecoder

class StorageContext(context: Context, userId: String = "") : DeviceState(
    context,
    StringDecoder.decode(byteArrayOf(), 219),
    userId
)
