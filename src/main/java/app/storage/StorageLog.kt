package app.storage

import app.logging.tree.AdLogger
import util.strings.StringDecoder

//此类的目的是获得一个固定的log的tag。
object StorageLog:AdLogger.LogHelper(){
    var tagValue:String=StringDecoder.decode(byteArrayOf(), 96)
    //LogHelper的值
    override val tag: String
        get() = tagValue
}
