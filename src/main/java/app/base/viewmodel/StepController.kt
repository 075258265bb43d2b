package app.base.viewmodel

import androidx.lifecycle.ViewModel

/** The base of the step pages' view models (the step-reward countdown's); shared through the activity. */
open class StepController : ViewModel()
