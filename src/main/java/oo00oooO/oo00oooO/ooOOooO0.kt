package oo00oooO.oo00oooO

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** AndroidX lifecycle LifecycleOwnerKt. */
object ooOOooO0 {
    /** LifecycleOwner.lifecycleScope */
    @JvmStatic
    fun oOoOo0(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
