package app.settings.pop

import com.mc.cpyr.running.common.gen.pop.PopType

// 持有当前的 popType 状态。
object PopState {
    var popType: PopType = PopType.EMPTY
}
