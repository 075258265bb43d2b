package com.mc.cpyr.rgp.model.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** Collects this flow in [scope], passing each value to [action]. */
fun Flow<Any>.launch(scope: CoroutineScope, action: suspend (Any) -> Unit): Job =
    scope.launch { collect { action(it) } }
