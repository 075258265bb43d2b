package app.mediation.api.types

import android.app.Activity
import android.view.View

/** Where an ad is shown: the Activity behind it and the place its view goes. */
interface AdHost {
    fun getActivity(): Activity?

    fun addADView(view: View?, type: String?)
}
