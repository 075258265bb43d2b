/*
 * Declares an empty marker class with no members or behaviour.
 */
package ad.ui.widget

class EmptyMarker
