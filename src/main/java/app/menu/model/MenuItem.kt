/*
 * Describes one menu row: icon resource, title, optional subtitle and an action.
 */
package app.menu.model

data class MenuItem(
    val iconRes: Int,
    val title: String,
    val subtitle: String?,
    val action: Runnable
)
