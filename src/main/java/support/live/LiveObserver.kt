package support.live

import androidx.lifecycle.Observer

/** An observer of LiveData of any value. */
interface LiveObserver : Observer<Any?>
