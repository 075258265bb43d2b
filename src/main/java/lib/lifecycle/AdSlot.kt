package lib.lifecycle

/** AndroidX's LifecycleOwner (the activity a scaled text view observes the zoom with), as the text scaler names it. */
typealias AdSlot = androidx.lifecycle.LifecycleOwner
