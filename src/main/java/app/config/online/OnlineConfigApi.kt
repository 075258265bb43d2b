/*
 * Declares the two endpoints, appCfg/v31 and /atActive/V1. Each takes one string annotated with
 * "value" and returns an Observable of a HotViewModel wrapping the parsed body.
 */
package app.config.online

//用于服务器传过来配置
interface OnlineConfigApi {
    //appCfg 获取所有配置

    @o00Ooooo.oo0O000o.o0o0OOO0(value = "appCfg/v31")
    fun appCfg(@o00Ooooo.oo0O000o.oOooo000_2(value = "value")
               simpleName: String): io.reactivex.rxjava3.core.Observable<HotViewModel<OnlineConfig>>

    @o00Ooooo.oo0O000o.o0o0OOO0(value = "/atActive/V1")
    fun atActive(@o00Ooooo.oo0O000o.oOooo000_2(value = "value")
                 simpleName: String): io.reactivex.rxjava3.core.Observable<HotViewModel<ActionRecord>>
}
