/*
 * Gives the storage code's LogHelper a fixed tag, kept in a mutable backing field.
 */
package app.storage

import app.logging.tree.LogHelper
import util.strings.StringDecoder

//此类的目的是获得一个固定的log的tag。
internal object StorageLog:LogHelper(){
    var tagValue:String=StringDecoder.decode(byteArrayOf(), 96)
    //LogHelper的值
    override var tag: String
        get() = tagValue
        set(value) { tagValue = value }
}
