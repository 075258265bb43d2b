/*
 * StepTask subclass that adds no members and behaves as StepTask does.
 */
package app.startup.callbacks

import app.base.lib.kit.task.chain.step.StepTask

class StartupStepTask : StepTask()
