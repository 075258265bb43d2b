package oo00oooO.oo00oooO

/** androidx.lifecycle.Observer under its obfuscated name (an interface, so that Java observers can implement it). */
interface ooOo0o<T> : androidx.lifecycle.Observer<T>
