/*
 * Declares the session endpoints that ApiConfig turns into a client through Retrofit.create. Each
 * method carries its path in an o0o0OOO0 annotation. Each takes a single string parameter marked
 * oOooo000_2("value").
 */
package app.session.remote

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap
import o00Ooooo.oo0O000o.o0o0OOO0
import o00Ooooo.oo0O000o.oOooo000_2
import o00o0OOO.oOoOo0.oOoOo0.ooO00oO.o0o00OOo

interface SessionApi {

    /**
     * Only this method is not suspend; it returns an o0o00OOo wrapper instead of the response
     * itself. Its path also lacks the leading slash that every other path here has, so Retrofit
     * resolves it relative to the base URL's path rather than from the host root.
     */
    @o0o0OOO0("redPackMsg/v1/send_msg")
    fun sendMessage(
        @oOooo000_2("value") value: String
    ): o0o00OOo<GroupMsgResponseWrap>

    /**
     * getUser, wxLogin and guestLogin all return UserEntityResponseWrap, so callers can handle
     * each result the same way.
     */
    @o0o0OOO0("/redPackUser/v5/get_user")
    suspend fun getUser(@oOooo000_2("value") value: String): UserEntityResponseWrap


    @o0o0OOO0("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@oOooo000_2("value") value: String): UserEntityResponseWrap

    @o0o0OOO0("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@oOooo000_2("value") value: String): UserEntityResponseWrap

    @o0o0OOO0("/redPackUser/v5/wallet")
    suspend fun fetchWallet(@oOooo000_2("value") value: String): WalletResponseWrap

    @o0o0OOO0("/redPackUser/v5/withdraw")
    suspend fun withdraw(@oOooo000_2("value") value: String): WithdrawResponseWrap

    @o0o0OOO0("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@oOooo000_2("value") value: String): QuickAwardResponseWrap

    /**
     * Shares the redPackMsg/v1 prefix with sendMessage; the other endpoints use redPackUser/v5.
     */
    @o0o0OOO0("/redPackMsg/v1/get_session")
    suspend fun getSession(@oOooo000_2("value") value: String): GroupChatResponseWrap

    @o0o0OOO0("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@oOooo000_2("value") value: String): BindWxResponseWrap

}
