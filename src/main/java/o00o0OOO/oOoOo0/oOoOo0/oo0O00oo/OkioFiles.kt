@file:Suppress("FunctionName")

package o00o0OOO.oOoOo0.oOoOo0.oo0O00oo

import java.io.File
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.source

/** okio's `File.source()` under the name its callers use. */
fun File.oooO000O(): Source = source()

/** okio's `File.appendingSink()` under the name its callers use. */
fun File.oO00OO0o(): Sink = appendingSink()
