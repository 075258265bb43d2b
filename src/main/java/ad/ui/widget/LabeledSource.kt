/*
 * Pairs a text label with an ooO00oO source value, both fixed at construction.
 */
package ad.ui.widget

import oO0o0oO0.oO0000O.ooO00oO.oOoOo0.oOoOo0.ooO00oO.ooO00oO

class LabeledSource(val label: String, val source: ooO00oO)
