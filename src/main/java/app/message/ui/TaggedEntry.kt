/*
 * Mutable record pairing a label and an index with a string value.
 */
package app.message.ui

data class TaggedEntry(var label: String, var index: Int, var value: String)
