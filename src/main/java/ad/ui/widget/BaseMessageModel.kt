/*
 * Abstract class with no members, usable only as a supertype.
 */
package ad.ui.widget

abstract class BaseMessageModel
