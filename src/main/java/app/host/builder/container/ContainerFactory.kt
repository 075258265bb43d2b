/*
 * Every call wraps the ViewGroup in a new GroupContainer.
 */
package app.host.builder.container

import android.view.ViewGroup

object ContainerFactory {
    fun wrap(group: ViewGroup): GroupContainer {
        return GroupContainer(group)
    }
}
