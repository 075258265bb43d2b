package com.step.home.model

import androidx.lifecycle.ViewModel

/** The walk card's page model; its driver creates it and reads nothing of it yet. */
class WalkViewModel : ViewModel()
