package lib.collections

/** A small map of event parameters: androidx.collection.ArrayMap. */
typealias Map2<K, V> = androidx.collection.ArrayMap<K, V>
