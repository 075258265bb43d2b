package com.mc.cpyr.running.common.bank

import com.dn.vi.app.base.helper.StepRunner

// Suspend block that runs the captured step once.
fun runStep(r: StepRunner): suspend (Any?) -> Unit = {
  r.execute()
}
