/*
 * Adds a suspending extension that runs a ScenesTask by calling its execute method.
 */
package com.tz.gg.zz.popup.ui

import app.scenes.popup.task.core.job.ScenesTask

suspend fun ScenesTask.runPopupScenes() {
    execute()
}
