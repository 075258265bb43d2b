/*
 * Declares an abstract base for items implementing the DisplayItem interface.
 */
package ad.ui.widget

abstract class BaseItem : DisplayItem
