/*
 * Callback contract taking an ActivityHost and AdViewCreator instances, answering accept and
 * resolve, plus close.
 */
package ui.host

import app.ad.binder.AdViewCreator

interface LoadListener {
    fun onAccept(host: ActivityHost, creator: AdViewCreator): Boolean
    fun onResolve(host: ActivityHost, creator: AdViewCreator, adRegister: AdViewCreator): Boolean
    fun close()
}
