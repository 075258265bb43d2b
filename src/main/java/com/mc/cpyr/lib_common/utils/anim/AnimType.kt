package com.mc.cpyr.lib_common.utils.anim

/** The kinds of view animation, in the order the pages pick their drivers by. */
enum class AnimType {
    TRANSLATION,
    SCALE,
    ALPHA,
    ROTATION,
}
