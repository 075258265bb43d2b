package app.ads.sdk.core.loader

import android.view.ViewGroup
import app.host.builder.container.GroupContainer
import ui.host.ActivityHost

/** Makes a view group the host an ad is loaded into. */
object AdContainer {
    @JvmStatic
    fun wrap(group: ViewGroup): ActivityHost = GroupContainer(group)
}
