/*
 * A Runnable that calls scheduleSdkConfigDog(1L) whenever checkTimeout(900_000L) returns anything
 * other than -1.
 */
package app.config.online

import app.work.scheduler.WorkScheduler as SdkConfigDog
import app.navigation.ElapsedTimer as OnlineConfigPoll

class OnlineConfigPoller : Runnable {

    @JvmField
    val poller = OnlineConfigPoll()

    override fun run() {
        if (poller.checkTimeout(900_000L) != -1L) {
            SdkConfigDog.instance.scheduleSdkConfigDog(1L)
        }
    }
}
