/*
 * Holds a response with a code, a message, an optional timestamp, a res value and an optional list
 * of Reward items, each field tagged with its key. Setters are private, so code outside the class
 * can only read these values.
 */
package app.config2

import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

class ApiResponse3 {

    // 外层字段 映射
    @oOOO0o0o("code")
    var code: Int = 0
        private set

    @oOOO0o0o("message")
    var message: String = ""
        private set

    @oOOO0o0o("timestamp")
    var timestamp: String? = null
        private set

    @oOOO0o0o("res")
    var res: Int = 0
        private set

    /**
     * Stays null unless something assigns it, so readers must handle null as well as an empty
     * list.
     */
    @oOOO0o0o("data")
    var data: List<Reward>? = null
        private set

    /**
     * 奖励项
     * 对应JSON：data 中的每个奖励对象（times/money/coins）
     */
    open class Reward {
        @oOOO0o0o("times")
        private var times: String = ""

        @oOOO0o0o("money")
        var money: String = ""
            private set

        @oOOO0o0o("coins")
        var coins: String = ""
            private set

        @oOOO0o0o("id")
        var id: String? = null
            private set

    }
}
