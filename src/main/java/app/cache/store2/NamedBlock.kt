/*
 * Pairs a name with a suspending block that returns Boolean, and compares instances by both of
 * them.
 */
package app.cache.store2

import app.support.builders.format.BuilderStrings
import app.support.text.codec.bytes.ByteDecoder

class NamedBlock(
    val name: String,
    val block: suspend () -> Boolean
) {
    /**
     * state starts at 1 and is left out of equals and hashCode.
     */
    var state: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedBlock) return false

        if (name != other.name) return false
        // block is compared with its own equals, so whether two blocks match depends on the
        // function objects, not on what they do.
        if (block != other.block) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + block.hashCode()
        return result
    }

    /**
     * Prints name and then block, which shows through its own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 31))
            .append(name)
            .append(ByteDecoder.decode(byteArrayOf(), 17)).append(block)
        return BuilderStrings.appendDecodedAndBuild(byteArrayOf(), 93, builder)
    }

}
