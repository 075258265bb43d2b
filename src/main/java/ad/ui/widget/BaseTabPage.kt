/*
 * Abstract base that TabPage implementations can extend; it adds no members.
 */
package ad.ui.widget

abstract class BaseTabPage : TabPage
