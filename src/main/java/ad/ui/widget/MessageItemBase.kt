/*
 * Abstract base for message items, adding no members to ItemContract.
 */
package ad.ui.widget

abstract class MessageItemBase : ItemContract
