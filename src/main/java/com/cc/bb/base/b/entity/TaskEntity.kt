package com.cc.bb.base.b.entity

/** A task of the walk card's list; its [type] decides what a click does. */
class TaskEntity(val type: TaskType) {
    /** By ordinal, as the click reads them: a page, the app's broadcast, (no click), a packet, a reward ad. */
    enum class TaskType { PAGE, BROADCAST, NONE, OPEN_PACK, REWARD_AD }
}
