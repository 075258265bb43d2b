package com.github.forjrking.drawable

import android.graphics.drawable.GradientDrawable

/** Outline of a drawn shape ([value]: GradientDrawable's shape constant). */
enum class Shape(val value: Int) {
    RECTANGLE(GradientDrawable.RECTANGLE),
}
