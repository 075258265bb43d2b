/*
 * Passes BatteryMonitor's level callback to its listeners' state update.
 */
package app.battery

suspend fun BatteryCheckCoroutine() {
    BatteryMonitor.listeners.updateState(BatteryMonitor.levelCallback)
}
