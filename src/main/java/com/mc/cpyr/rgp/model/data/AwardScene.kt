package com.mc.cpyr.rgp.model.data

/** The scene an award is claimed in; its name goes to the backend. */
enum class AwardScene {
    common, newredpack, videowelfare
}
