package com.base.ktx

import androidx.lifecycle.Lifecycle
import com.page.lifecycle.PageLifecycleObserver

/** Hands this lifecycle's events to [observer]. */
fun Lifecycle.observeLifecycle(observer: PageLifecycleObserver) = addObserver(observer)
