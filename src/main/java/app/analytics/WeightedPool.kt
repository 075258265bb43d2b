package app.analytics

import kotlin.random.Random

/**
 * A pool of values drawn at random by weight: an entry added with weight w out of a total W is picked with
 * probability w / W. Each entry keeps the weight it was added with.
 */
class WeightedPool<T> {

    /** A value of the pool; [weight] is set when it is added. */
    class Entry<T>(val value: T) {
        var weight: Int = 0
    }

    private val entries = ArrayList<Entry<T>>()
    private var totalWeight = 0

    fun add(entry: Entry<T>, weight: Int): WeightedPool<T> {
        entry.weight = weight
        entries.add(entry)
        totalWeight += weight
        return this
    }

    /** An entry drawn by weight. */
    fun pickEntry(): Entry<T> {
        var point = Random.nextInt(totalWeight)
        for (entry in entries) {
            point -= entry.weight
            if (point < 0) return entry
        }
        return entries.last()
    }

    /** The value of an entry drawn by weight. */
    fun pickValue(): T = pickEntry().value
}
