@file:Suppress("DEPRECATION")

package oo00oooO.o0OO00oo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope

/** LifecycleOwner.whenResumed(block): runs [block] while the owner is resumed. */
suspend fun <T> LifecycleOwner.O0000O(block: suspend CoroutineScope.() -> T): T = whenResumed(block)
