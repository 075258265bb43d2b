/*
 * Turns seven sets of per-state shape attributes into a view background. setShapeBackground calls
 * createShape once for each state and passes the same Counter to every call. createShape returns
 * null for a state whose attributes are all zero; otherwise it builds a GradientDrawable and
 * increments the counter. Afterwards the count decides the result. Zero leaves the background
 * alone, and a lone normal shape is set directly. Any other case builds a StateListDrawable whose
 * last entry is the normal shape or, if there is none, the previous background.
 */
package app.ui.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import lib.core.util.ext.dp2px

// Builds a single shape or a state-list background for the view from per-state shape attributes;
// leaves the background untouched when no state has any attribute set.
fun setShapeBackground(
    view: View,
    radiusNormal: Float,
    radiusNormalTopLeft: Float,
    radiusNormalBottomLeft: Float,
    radiusNormalBottomRight: Float,
    radiusNormalTopRight: Float,
    colorNormal: Int,
    colorStrokeNormal: Int,
    strokeWidthNormal: Float,
    dashWidthNormal: Float,
    dashGapNormal: Float,
    gradientOrientationNormal: Int,
    gradientTypeNormal: Int,
    gradientStartColorNormal: Int,
    gradientCenterColorNormal: Int,
    gradientEndColorNormal: Int,
    gradientCenterXNormal: Float,
    gradientCenterYNormal: Float,
    gradientRadiusNormal: Float,
    radiusChecked: Float,
    radiusCheckedTopLeft: Float,
    radiusCheckedBottomLeft: Float,
    radiusCheckedBottomRight: Float,
    radiusCheckedTopRight: Float,
    colorChecked: Int,
    colorStrokeChecked: Int,
    strokeWidthChecked: Float,
    dashWidthChecked: Float,
    dashGapChecked: Float,
    gradientOrientationChecked: Int,
    gradientTypeChecked: Int,
    gradientStartColorChecked: Int,
    gradientCenterColorChecked: Int,
    gradientEndColorChecked: Int,
    gradientCenterXChecked: Float,
    gradientCenterYChecked: Float,
    gradientRadiusChecked: Float,
    radiusCheckable: Float,
    radiusCheckableTopLeft: Float,
    radiusCheckableBottomLeft: Float,
    radiusCheckableBottomRight: Float,
    radiusCheckableTopRight: Float,
    colorCheckable: Int,
    colorStrokeCheckable: Int,
    strokeWidthCheckable: Float,
    dashWidthCheckable: Float,
    dashGapCheckable: Float,
    gradientOrientationCheckable: Int,
    gradientTypeCheckable: Int,
    gradientStartColorCheckable: Int,
    gradientCenterColorCheckable: Int,
    gradientEndColorCheckable: Int,
    gradientCenterXCheckable: Float,
    gradientCenterYCheckable: Float,
    gradientRadiusCheckable: Float,
    radiusFocused: Float,
    radiusFocusedTopLeft: Float,
    radiusFocusedBottomLeft: Float,
    radiusFocusedBottomRight: Float,
    radiusFocusedTopRight: Float,
    colorFocused: Int,
    colorStrokeFocused: Int,
    strokeWidthFocused: Float,
    dashWidthFocused: Float,
    dashGapFocused: Float,
    gradientOrientationFocused: Int,
    gradientTypeFocused: Int,
    gradientStartColorFocused: Int,
    gradientCenterColorFocused: Int,
    gradientEndColorFocused: Int,
    gradientCenterXFocused: Float,
    gradientCenterYFocused: Float,
    gradientRadiusFocused: Float,
    radiusPressed: Float,
    radiusPressedTopLeft: Float,
    radiusPressedBottomLeft: Float,
    radiusPressedBottomRight: Float,
    radiusPressedTopRight: Float,
    colorPressed: Int,
    colorStrokePressed: Int,
    strokeWidthPressed: Float,
    dashWidthPressed: Float,
    dashGapPressed: Float,
    gradientOrientationPressed: Int,
    gradientTypePressed: Int,
    gradientStartColorPressed: Int,
    gradientCenterColorPressed: Int,
    gradientEndColorPressed: Int,
    gradientCenterXPressed: Float,
    gradientCenterYPressed: Float,
    gradientRadiusPressed: Float,
    radiusSelected: Float,
    radiusSelectedTopLeft: Float,
    radiusSelectedBottomLeft: Float,
    radiusSelectedBottomRight: Float,
    radiusSelectedTopRight: Float,
    colorSelected: Int,
    colorStrokeSelected: Int,
    strokeWidthSelected: Float,
    dashWidthSelected: Float,
    dashGapSelected: Float,
    gradientOrientationSelected: Int,
    gradientTypeSelected: Int,
    gradientStartColorSelected: Int,
    gradientCenterColorSelected: Int,
    gradientEndColorSelected: Int,
    gradientCenterXSelected: Float,
    gradientCenterYSelected: Float,
    gradientRadiusSelected: Float,
    radiusUnable: Float,
    radiusUnableTopLeft: Float,
    radiusUnableBottomLeft: Float,
    radiusUnableBottomRight: Float,
    radiusUnableTopRight: Float,
    colorUnable: Int,
    colorStrokeUnable: Int,
    strokeWidthUnable: Float,
    dashWidthUnable: Float,
    dashGapUnable: Float,
    gradientOrientationUnable: Int,
    gradientTypeUnable: Int,
    gradientStartColorUnable: Int,
    gradientCenterColorUnable: Int,
    gradientEndColorUnable: Int,
    gradientCenterXUnable: Float,
    gradientCenterYUnable: Float,
    gradientRadiusUnable: Float,
    textColorNormal: Drawable?,
    textColorChecked: Drawable?,
    textColorCheckable: Drawable?,
    textColorFocused: Drawable?,
    textColorPressed: Drawable?,
    textColorSelected: Drawable?,
    textColorUnable: Drawable?
) {
    // This one Counter instance is mutated by all seven createShape calls, so after them it holds
    // the number of states that produced a shape.
    val counter = Counter(0)
    val drawableNormal = createShape(
        view,
        counter,
        radiusNormal,
        radiusNormalTopLeft,
        radiusNormalBottomLeft,
        radiusNormalBottomRight,
        radiusNormalTopRight,
        colorNormal,
        colorStrokeNormal,
        strokeWidthNormal,
        dashWidthNormal,
        dashGapNormal,
        gradientOrientationNormal,
        gradientTypeNormal,
        gradientStartColorNormal,
        gradientCenterColorNormal,
        gradientEndColorNormal,
        gradientCenterXNormal,
        gradientCenterYNormal,
        gradientRadiusNormal
    )
    val drawableChecked = createShape(
        view,
        counter,
        radiusChecked,
        radiusCheckedTopLeft,
        radiusCheckedBottomLeft,
        radiusCheckedBottomRight,
        radiusCheckedTopRight,
        colorChecked,
        colorStrokeChecked,
        strokeWidthChecked,
        dashWidthChecked,
        dashGapChecked,
        gradientOrientationChecked,
        gradientTypeChecked,
        gradientStartColorChecked,
        gradientCenterColorChecked,
        gradientEndColorChecked,
        gradientCenterXChecked,
        gradientCenterYChecked,
        gradientRadiusChecked
    )
    val drawableCheckable = createShape(
        view,
        counter,
        radiusCheckable,
        radiusCheckableTopLeft,
        radiusCheckableBottomLeft,
        radiusCheckableBottomRight,
        radiusCheckableTopRight,
        colorCheckable,
        colorStrokeCheckable,
        strokeWidthCheckable,
        dashWidthCheckable,
        dashGapCheckable,
        gradientOrientationCheckable,
        gradientTypeCheckable,
        gradientStartColorCheckable,
        gradientCenterColorCheckable,
        gradientEndColorCheckable,
        gradientCenterXCheckable,
        gradientCenterYCheckable,
        gradientRadiusCheckable
    )
    val drawableFocused = createShape(
        view,
        counter,
        radiusFocused,
        radiusFocusedTopLeft,
        radiusFocusedBottomLeft,
        radiusFocusedBottomRight,
        radiusFocusedTopRight,
        colorFocused,
        colorStrokeFocused,
        strokeWidthFocused,
        dashWidthFocused,
        dashGapFocused,
        gradientOrientationFocused,
        gradientTypeFocused,
        gradientStartColorFocused,
        gradientCenterColorFocused,
        gradientEndColorFocused,
        gradientCenterXFocused,
        gradientCenterYFocused,
        gradientRadiusFocused
    )
    val drawablePressed = createShape(
        view,
        counter,
        radiusPressed,
        radiusPressedTopLeft,
        radiusPressedBottomLeft,
        radiusPressedBottomRight,
        radiusPressedTopRight,
        colorPressed,
        colorStrokePressed,
        strokeWidthPressed,
        dashWidthPressed,
        dashGapPressed,
        gradientOrientationPressed,
        gradientTypePressed,
        gradientStartColorPressed,
        gradientCenterColorPressed,
        gradientEndColorPressed,
        gradientCenterXPressed,
        gradientCenterYPressed,
        gradientRadiusPressed
    )
    val drawableSelected = createShape(
        view,
        counter,
        radiusSelected,
        radiusSelectedTopLeft,
        radiusSelectedBottomLeft,
        radiusSelectedBottomRight,
        radiusSelectedTopRight,
        colorSelected,
        colorStrokeSelected,
        strokeWidthSelected,
        dashWidthSelected,
        dashGapSelected,
        gradientOrientationSelected,
        gradientTypeSelected,
        gradientStartColorSelected,
        gradientCenterColorSelected,
        gradientEndColorSelected,
        gradientCenterXSelected,
        gradientCenterYSelected,
        gradientRadiusSelected
    )
    val drawableUnable = createShape(
        view,
        counter,
        radiusUnable,
        radiusUnableTopLeft,
        radiusUnableBottomLeft,
        radiusUnableBottomRight,
        radiusUnableTopRight,
        colorUnable,
        colorStrokeUnable,
        strokeWidthUnable,
        dashWidthUnable,
        dashGapUnable,
        gradientOrientationUnable,
        gradientTypeUnable,
        gradientStartColorUnable,
        gradientCenterColorUnable,
        gradientEndColorUnable,
        gradientCenterXUnable,
        gradientCenterYUnable,
        gradientRadiusUnable
    )
    // A count of zero means no state had any non-zero attribute, so the view keeps whatever
    // background it already has.
    if (if (counter.count == 0) true else false) return
    // A count of 1 with a normal shape present means the normal shape is the only one, so it is
    // used as a plain background without state handling. If the single shape belongs to another
    // state, for example pressed only, normal is null and the state-list branch runs instead.
    if (counter.count == 1 && drawableNormal != null) {
        view.background = drawableNormal
    } else {
        // A StateListDrawable uses the first entry whose states match the view, so the order of
        // the addState calls sets priority. For example, a view that is both checked and pressed
        // shows the checked shape.
        val stateListDrawable = StateListDrawable()
        if (drawableChecked != null) stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), drawableChecked)
        if (drawableCheckable != null) stateListDrawable.addState(intArrayOf(android.R.attr.state_checkable), drawableCheckable)
        if (drawableFocused != null) stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), drawableFocused)
        if (drawablePressed != null) stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawablePressed)
        if (drawableSelected != null) stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), drawableSelected)
        if (drawableUnable != null) stateListDrawable.addState(intArrayOf(android.R.attr.state_enabled), drawableUnable)
        // The fallback entry is added after every state entry, so it is only reached when no
        // earlier entry matches.
        if (drawableNormal != null) {
            stateListDrawable.addState(intArrayOf(0), drawableNormal)
        } else if (view.background != null) {
            stateListDrawable.addState(intArrayOf(0), view.background)
        }
        view.background = stateListDrawable
    }
}

// Returns null when every attribute is zero; otherwise builds the shape and counts it in the counter.
fun createShape(
    view: View,
    counter: Counter,
    radius: Float,
    radiusTopLeft: Float,
    radiusBottomLeft: Float,
    radiusBottomRight: Float,
    radiusTopRight: Float,
    color: Int,
    colorStroke: Int,
    strokeWidth: Float,
    dashWidth: Float,
    dashGap: Float,
    gradientOrientation: Int,
    gradientType: Int,
    gradientStartColor: Int,
    gradientCenterColor: Int,
    gradientEndColor: Int,
    gradientCenterX: Float,
    gradientCenterY: Float,
    gradientRadius: Float
): Drawable? {
    // The nested checks return null only when every attribute is zero. Any single non-zero value
    // still produces a shape. For example, a strokeWidth of 1 with everything else at 0 gives a
    // shape that has a stroke but no fill.
    if (radius.isZeroFloat()) {
        if (radiusTopLeft.isZeroFloat() && radiusBottomLeft.isZeroFloat() && radiusBottomRight.isZeroFloat() && radiusTopRight.isZeroFloat()) {
            if (color.isZero() && colorStroke.isZero() && strokeWidth.isZeroFloat() && dashWidth.isZeroFloat() && dashGap.isZeroFloat()) {
                if (gradientOrientation.isZero() && gradientType.isZero() && gradientStartColor.isZero() && gradientCenterColor.isZero() && gradientEndColor.isZero() && gradientCenterX.isZeroFloat() && gradientCenterY.isZeroFloat() && gradientRadius.isZeroFloat()) {
                    return null
                }
            }
        }
    }
    // Corner radii are given as x/y pairs in the order top-left, top-right, bottom-right,
    // bottom-left. A non-zero radius overrides all four per-corner values. For example, radius 4
    // sets all eight entries to the converted value of 4, and radius 0 with radiusTopLeft 6 rounds
    // only the top-left corner.
    val drawable = GradientDrawable()
    // We must specify all four corners (8 parameters)
    drawable.cornerRadii = if (radius != 0f) floatArrayOf(view.dpToPx(radius), view.dpToPx(radius), view.dpToPx(radius), view.dpToPx(radius), view.dpToPx(radius), view.dpToPx(radius), view.dpToPx(radius), view.dpToPx(radius))
        else floatArrayOf(view.dpToPx(radiusTopLeft), view.dpToPx(radiusTopLeft), view.dpToPx(radiusTopRight), view.dpToPx(radiusTopRight), view.dpToPx(radiusBottomRight), view.dpToPx(radiusBottomRight), view.dpToPx(radiusBottomLeft), view.dpToPx(radiusBottomLeft))
    // A non-zero solid color always wins over the gradient attributes, which are then ignored.
    // Because 0 counts as unset, the gradient branch runs only when color is 0 and at least one
    // gradient color is non-zero.
    if (!color.isZero()) {
        drawable.setColor(color)
    } else if (!gradientStartColor.isZero() || !gradientCenterColor.isZero() || !gradientEndColor.isZero()) {
        // All three colors are always passed, so a zero start, center or end value becomes a fully
        // transparent stop in the gradient rather than being skipped.
        drawable.setColors(intArrayOf(gradientStartColor, gradientCenterColor, gradientEndColor))
        drawable.gradientType = gradientType
        // Indexes 0 to 7 step around the eight GradientDrawable orientations in 45° increments,
        // starting at TOP_BOTTOM. Any other index, such as -1 or 8, falls back to TOP_BOTTOM.
        when (gradientOrientation) {
            0 -> drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            1 -> drawable.orientation = GradientDrawable.Orientation.TR_BL
            2 -> drawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
            3 -> drawable.orientation = GradientDrawable.Orientation.BR_TL
            4 -> drawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
            5 -> drawable.orientation = GradientDrawable.Orientation.BL_TR
            6 -> drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            7 -> drawable.orientation = GradientDrawable.Orientation.TL_BR
            else -> drawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }
        // The center point and radius are only set for radial gradients; linear and sweep
        // gradients keep the defaults.
        if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
            // A center coordinate of exactly 0 is replaced with 0.5, the middle, so 0 cannot
            // express an edge-anchored center. For example, (0, 0.3) becomes (0.5, 0.3).
            drawable.setGradientCenter(
                (if (gradientCenterX == 0f) 0.5f else gradientCenterX),
                (if (gradientCenterY == 0f) 0.5f else gradientCenterY)
            )
            // The gradient radius is taken in dp and converted through the view's context. A
            // radius of 0 stays 0 after conversion.
            drawable.gradientRadius = view.dpToPx(gradientRadius)
        }
    }
    // The counter is incremented exactly once for every shape that is returned, before the stroke
    // is applied. setShapeBackground relies on this to compare the count with its single-shape
    // case.
    counter.count += 1

    // The stroke is always set, even when its width is 0. The converted width is truncated to an
    // int, so a converted value of 4.9 becomes a 4px stroke. The dash width and gap stay as
    // floats.
    drawable.setStroke(
        view.context.dp2px(strokeWidth).toInt(),
        colorStroke,
        view.dpToPx(dashWidth),
        view.dpToPx(dashGap)
    )
    return drawable
}

/**
 * Converts dp with the view's own context, so shapes built for a view use that view's display
 * metrics.
 */
fun View.dpToPx(dp: Float): Float {
    return context.dp2px(dp)
}

/**
 * Used by createShape, where 0 means "attribute not set" for color and enum-like values.
 */
fun Int.isZero(): Boolean {
    return this == 0
}

/**
 * Exact comparison with 0f, so any tiny non-zero float counts as a set attribute.
 */
fun Float.isZeroFloat(): Boolean {
    return this == 0f
}
