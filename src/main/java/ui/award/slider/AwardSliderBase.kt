/*
 * Declares an empty abstract base type with no members.
 */
package ui.award.slider

abstract class AwardSliderBase
