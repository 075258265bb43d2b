package base.cache

/** The outcome of a write to the key-value store: the key and whether it was written. */
class PutResult(val key: String, val success: Boolean) {
    override fun toString(): String = "PutResult($key, $success)"
}
