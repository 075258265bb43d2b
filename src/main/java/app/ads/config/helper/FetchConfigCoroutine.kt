/*
 * Requests positions for the peeked adSpreadConf and posts them to routeStack, or posts code 1
 * with the message on failure; no ad initialization follows.
 */
package app.ads.config.helper

import app.media.item.KeyedValue
import app.ads.loader.RouteBuilder
import app.platform.sdk.config.store.ConfigStore
import textkit.codec.StringDecoder

suspend fun fetchConfig(){
    val value = try { KeyedValue(0, StringDecoder.decode(byteArrayOf(), 132), ConfigHelper.requestPositions(ConfigStore.getInstance().adSpreadConf.peek())) } catch (e:Exception){  e.printStackTrace();  KeyedValue(1, e.message)  }
    RouteBuilder.getInstance().routeStack.post(value)
}
