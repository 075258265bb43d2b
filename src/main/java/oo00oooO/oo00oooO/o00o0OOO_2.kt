package oo00oooO.oo00oooO

/** androidx.lifecycle.LifecycleOwner under its obfuscated name (activities and fragments are passed as it). */
typealias o00o0OOO_2 = androidx.lifecycle.LifecycleOwner
