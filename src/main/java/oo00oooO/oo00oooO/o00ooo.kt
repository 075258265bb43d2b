package oo00oooO.oo00oooO

/** androidx.lifecycle.ViewModel under its obfuscated name. */
typealias o00ooo = androidx.lifecycle.ViewModel
