@file:Suppress("ClassName")

package oo00oooO.oO0o0oO0

/** androidx.collection.ArrayMap under its obfuscated name. */
typealias oOoOo0<K, V> = androidx.collection.ArrayMap<K, V>
