/*
 * Starts an online config fetch. The key held in keyRef goes to OnlineConfigApi.appCfg,
 * ResponseMapper maps each response, and the resulting subscription is stored in ConfigHolder.job.
 */
package app.config.online

import kotlin.jvm.internal.Ref

class FetchOnlineConfigLambda(val keyRef: Ref.ObjectRef<String>) {

    fun invoke() {

        val element = keyRef.element
        // Both ResponseMapper, which sets it to a handle on success, and AdsLogHolder receive this
        // ref, so they see the same value.
        val ref = Ref.ObjectRef<Any?>()
        ref.element = null

        val observable = (ConfigHolder.apiLazy.value as OnlineConfigApi).appCfg(element)
            .o0oOoO(ScreenSize.INSTANCE)
            .o0o00OOo(ResponseMapper<Any?, Any?>(ref))
            .oO0o0oO0(
                ConfigLoadedConsumer.INSTANCE,
                o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.oOOoo0Oo,
                o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.oOOO0o0o,
                o00o0OOO.oOoOo0.oOoOo0.oO0o0oO0.ooO00oO.oOoOo0.oOOO0o0o
            )
            .ooOOooO0(o00o0OOO.oOoOo0.oOoOo0.oOoOo0.oOOO0o0o.ooO00oO.oOoOo0())
            .oOOoo0Oo(ConfigErrorFallback.INSTANCE)
        // keep the subscription so it can be disposed later
        ConfigHolder.job = o00o0OOO.oOoOo0.oOoOo0.o0o0OOO0.oOoOo0.o0o0OOO0(
            observable, FetchErrorHandler.INSTANCE, null, AdsLogHolder(ref), 2
        )

    }
}
