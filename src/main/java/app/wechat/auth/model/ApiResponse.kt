package app.wechat.auth.model

import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o

/**
 *  API响应信息 Model.
 */
open class ApiResponse(
    @field:oOOO0o0o("errcode") private val errCode: Int? = 0,
    @field:oOOO0o0o("errmsg") private val errMsg: String? = ""
)
