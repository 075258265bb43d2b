package app.config.online

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * One refresh of the online config in force: it waits for the refresh started before it ([pendingJob]), then
 * [OnlineConfigLoader] applies the config when the last fetch's status says it succeeded.
 */
class OnlineConfigRefreshTask(previous: Job?) {
    val pendingJob = Ref.ObjectRef<Job?>().apply { element = previous }

    fun launch(scope: CoroutineScope): Job = scope.launch { OnlineConfigLoader(this@OnlineConfigRefreshTask)(this) }
}
