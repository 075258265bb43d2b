/*
 * Refreshes the session with update(true) and only afterwards emits a decoded value into the view
 * model's visibility target.
 */
package app.console.state

import app.common.ValueEmitter
import app.config.online.SessionManager
import codec.strings.StringCipher

class ConsoleRefreshAction(private val viewModel: ConsoleViewModel) {


    suspend fun run() {
        SessionManager.update(true)
        ValueEmitter.emit(viewModel.visibility(), StringCipher.decode(byteArrayOf(), 188))
    }
}
