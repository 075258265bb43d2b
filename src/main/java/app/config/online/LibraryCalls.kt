package app.config.online

import kotlinx.coroutines.Job

// Library members under the short names this package calls them by.

/** Job.join */
internal suspend fun Job.oo00oooO() = join()
