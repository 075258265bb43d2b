/*
 * Holds one account's fields as read from JSON keyed by @JsonKey, and derives login and new-user
 * flags from them. The equals, hashCode and toString overrides each cover the same eight fields,
 * so two instances that compare equal also hash alike. Several fields can be read from outside but
 * only assigned inside the class. isNew and userType are private with no accessor, so they surface
 * only through isNewUser and these three overrides.
 */
package app.account.model

import app.json.JsonKey
import app.core.strings.codec.impl.StringDecoder
import app.core.text.codec.BuilderStringDecoder
import support.strings.ByteStringDecoder
import java.util.Objects

class AccountInfo {
    @JsonKey("redTicket")
    var redTicket: Int = 0
        private set

    @JsonKey("apiToken")
    var apiToken: String = ""
        private set

    @JsonKey("isNew")
    private var isNew: String = ""

    @JsonKey("userid")
    var userid: String = ""
        private set

    @JsonKey("openid")
    var openid: String? = ""

    @JsonKey("nickName")
    var nickName: String = ""

    @JsonKey("head")
    var head: String = ""

    @JsonKey("userType")
    private var userType: String = StringDecoder.decode(byteArrayOf(), 115)

    /**
     * True only when both userid and apiToken are non-empty; an account with a token but a blank
     * userid reads as logged out.
     */
    val isLoggedIn: Boolean
        get() = userid.isNotEmpty() && apiToken.isNotEmpty()

    val isNewUser: Boolean
        get() = isNew == StringDecoder.decode(byteArrayOf(), 207)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        return redTicket == other.redTicket &&
            apiToken == other.apiToken &&
            isNew == other.isNew &&
            userid == other.userid &&
            openid == other.openid &&
            nickName == other.nickName &&
            head == other.head &&
            userType == other.userType
    }

    // Null-safe: the JSON mapper may leave any of these fields null
    override fun hashCode(): Int {
        // Seeds with redTicket, then folds in each field by multiplying by 31; overflow simply
        // wraps in Int arithmetic.
        var result = redTicket
        result = result * 31 + Objects.hashCode(apiToken)
        result = result * 31 + Objects.hashCode(isNew)
        result = result * 31 + Objects.hashCode(userid)
        result = result * 31 + Objects.hashCode(openid)
        result = result * 31 + Objects.hashCode(nickName)
        result = result * 31 + Objects.hashCode(head)
        result = result * 31 + Objects.hashCode(userType)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 109))
            .append(redTicket)
            .append(ByteStringDecoder.decode(byteArrayOf(), 229)).append(apiToken)
            .append(ByteStringDecoder.decode(byteArrayOf(), 25))
            .append(isNew)
            .append(ByteStringDecoder.decode(byteArrayOf(), 191)).append(userid)
            .append(ByteStringDecoder.decode(byteArrayOf(), 99))
            .append(openid)
            .append(StringDecoder.decode(byteArrayOf(), 109)).append(nickName)
            .append(StringDecoder.decode(byteArrayOf(), 22)).append(head)
            .append(StringDecoder.decode(byteArrayOf(), 102)).append(userType)
        return BuilderStringDecoder.build(byteArrayOf(), 124, builder)
    }
}
