package com.mc.cpyr.lib_common.utils

/** Which game screen the user is playing; reward dialogs log and pick the drop table by it (SourceConfig). */
enum class Model {
    LOTTERY,
    SCRATCH,
    PHRASE,
}
