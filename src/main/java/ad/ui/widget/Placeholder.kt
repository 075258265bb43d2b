/*
 * Declares an empty class with no members, state or behaviour.
 */
package ad.ui.widget

class Placeholder
