package com.page.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

/** A page's observer of its view's lifecycle: each of the six events, as androidx's default observer has them. */
typealias PageLifecycleObserver = DefaultLifecycleObserver
