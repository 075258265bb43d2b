package app.shared.core.api

import com.mc.cpyr.lib_common.dialog.GameAwardType

/** What a scratch round awards. */
class AwardInfo(val awardType: GameAwardType)
