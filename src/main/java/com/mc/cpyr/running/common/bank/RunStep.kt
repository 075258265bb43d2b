package com.mc.cpyr.running.common.bank

import app.base.lib.kit.task.startup.StartupTask as StepRunner

// Suspend block that runs the captured step once.
fun runStep(r: StepRunner): suspend (Any?) -> Unit = {
  r.execute()
}
