/*
 * A mutable integer holder that lets several shape builders share one count.
 */
package app.ui.drawable

class Counter(var count: Int)
