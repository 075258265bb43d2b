/*
 * Asks the present coordinator's controller to refresh, passing false.
 */
package app.ads.present

internal suspend fun DelayedStartupTask() {
    PresentCoordinator.controller().refresh(false)
}
