package com.mc.cpyr.rgp.model.utils

/** The kind of ad an award is earned through. */
enum class AwardAdType {
    VIDEO
}
