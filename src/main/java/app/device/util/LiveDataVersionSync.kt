/*
 * Extends MutableValue so that each observer registered through observe is patched by fixVersion
 * right away. The patch walks LiveData internals by reflection: it reads a map field on LiveData,
 * looks up the observer's entry through a method on that map, and then sets a field declared on
 * the superclass of that entry's value.
 */
package app.device.util

import androidx.lifecycle.LiveData
import app.protect.strings.codec.impl.TextDecoder
import androidx.lifecycle.LifecycleOwner as AdSlot
import androidx.lifecycle.Observer as LiveObserver
import common.state.MutableValue
import support.strings.StringDecoder

class LiveDataVersionSync<T> : MutableValue<T>() {

    override fun observe(owner: AdSlot, observer: LiveObserver<in T>) {
        super.observe(owner, observer)
        // This runs after super.observe because the lookup in fixVersion only finds the observer
        // once the superclass has stored it.
        fixVersion(observer)
    }

    // Copies a field of this LiveData into the wrapper that holds the observer, via reflection; failures are ignored.
    fun fixVersion(observer: LiveObserver<in T>) {
        try {
            val fi = LiveData::class.java.getDeclaredField(StringDecoder.decode(byteArrayOf(),71))
            fi.isAccessible = true
            val map = fi.get(this)
            val entity = map.javaClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(),210), Any::class.java)
            entity.isAccessible = true
            val objectWrapperEntry = entity.invoke(map, observer)
            // If the lookup yields no entry, the thrown NullPointerException is caught below and
            // the observer is left unchanged.
            val obj = (objectWrapperEntry as? MutableMap.MutableEntry<*, *>)?.value
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(),125))
            val wrapperCS = obj.javaClass.superclass!!
            val fiVersion = wrapperCS.getDeclaredField(TextDecoder.decode(byteArrayOf(),37))
            fiVersion.isAccessible = true
            val fiLD = LiveData::class.java.getDeclaredField(TextDecoder.decode(byteArrayOf(),69))
            fiLD.isAccessible = true
            val versionValue = fiLD.get(this)
            fiVersion.set(obj, versionValue)
        } catch (e: Exception) {

        }
    }

}
