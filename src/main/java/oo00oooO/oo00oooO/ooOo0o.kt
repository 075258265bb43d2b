package oo00oooO.oo00oooO

/** androidx.lifecycle.Observer under its obfuscated name. */
typealias ooOo0o<T> = androidx.lifecycle.Observer<T>
