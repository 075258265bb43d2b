package shared.model

/** androidx.lifecycle.LifecycleOwner under the name the web bridges give it (the page a bridge opens for). */
typealias AdSlot = androidx.lifecycle.LifecycleOwner
