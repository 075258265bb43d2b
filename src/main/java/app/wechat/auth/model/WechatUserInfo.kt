/*
 * Holds a user's access and refresh token data together with profile fields, each backing field
 * annotated with oOOO0o0o and a key string. Constructor parameters only seed the properties, and
 * every property is mutable except refreshToken. equals and hashCode walk the same fourteen
 * properties in the same order, leaving out errCode and errMsg, which stay private in ApiResponse.
 * toString emits those properties in that order, each one preceded by a label that a decoder call
 * produces.
 */
package app.wechat.auth.model

import app.strings.builder.impl.BuilderStringDecoder
import app.strings.cipher.bytes.impl.ByteStringDecoder
import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o
import text.codec.StringDecoder

/**
 *  微信用户基本信息实体类.
 */
class WechatUserInfo(
    accessToken: String? = "",
    expiresIn: Int? = 0,
    refreshToken: String? = "",
    openId: String? = "",
    scope: String? = "",
    unionId: String? = "",
    nickname: String? = "",
    sex: Int? = 1,
    headImgUrl: String? = "",
    province: String? = "",
    city: String? = "",
    country: String? = "",
    createdTime: Long = 0L,
    updateTime: Long = 0L
) : ApiResponse() {

    /** 接口调用凭证 access_token */
    @field:oOOO0o0o("access_token")
    var accessToken: String? = accessToken

    /** access_token接口调用凭证超时时间 */
    @field:oOOO0o0o("expires_in")
    var expiresIn: Int? = expiresIn

    /** refresh_token（用户刷新access_token） */
    @field:oOOO0o0o("refresh_token")
    val refreshToken: String? = refreshToken

    @field:oOOO0o0o("openid")
    var openId: String? = openId

    /** 用户授权的作用域 */
    @field:oOOO0o0o("scope")
    var scope: String? = scope

    @field:oOOO0o0o("unionid")
    var unionId: String? = unionId

    /** 昵称 */
    @field:oOOO0o0o("nickname")
    var nickname: String? = nickname

    /** 性别 */
    @field:oOOO0o0o("sex")
    var sex: Int? = sex

    /** 用户头像 */
    @field:oOOO0o0o("headimgurl")
    var headImgUrl: String? = headImgUrl

    /** 用户所在省份 */
    @field:oOOO0o0o("province")
    var province: String? = province

    /** 用户城市 */
    @field:oOOO0o0o("city")
    var city: String? = city

    /** 用户所在国家 */
    @field:oOOO0o0o("country")
    var country: String? = country

    /** 数据的创建时间 */
    @field:oOOO0o0o("createdTime")
    internal var createdTime: Long = createdTime

    /** 数据的更新时间 */
    @field:oOOO0o0o("updateTime")
    internal var updateTime: Long = updateTime

    /**
     * Value equality over the fourteen declared properties. errCode and errMsg are not compared,
     * so two responses that differ only in those count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or non-WechatUserInfo argument falls to the else branch and returns false, while
        // subclass instances pass this check.
        if (other is WechatUserInfo) {
            if (this.accessToken != other.accessToken) return false
            if (this.expiresIn != other.expiresIn) return false
            if (this.refreshToken != other.refreshToken) return false
            if (this.openId != other.openId) return false
            if (this.scope != other.scope) return false
            if (this.unionId != other.unionId) return false
            if (this.nickname != other.nickname) return false
            if (this.sex != other.sex) return false
            if (this.headImgUrl != other.headImgUrl) return false
            if (this.province != other.province) return false
            if (this.city != other.city) return false
            if (this.country != other.country) return false
            // Timestamps take part, so two records with the same openId but fetched at different
            // times are unequal.
            if (this.createdTime != other.createdTime) return false
            if (this.updateTime != other.updateTime) return false
            return true
        } else return false

    }

    /**
     * Folds the same fields as equals, in the same order, with multiplier 31 and null counted as
     * 0, so equal objects hash alike. For example, with every nullable property null and both
     * times 0, the result is 0. Because the fields are mutable, changing one after the object is
     * placed in a HashSet or used as a HashMap key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = accessToken?.hashCode() ?: 0
        result = 31 * result + (expiresIn?.hashCode() ?: 0)
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (openId?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (unionId?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (sex?.hashCode() ?: 0)
        result = 31 * result + (headImgUrl?.hashCode() ?: 0)
        result = 31 * result + (province?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        // Long.hashCode xors the upper and lower 32 bits, so a time of 1L shl 32 hashes to 1.
        result = 31 * result + createdTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    /**
     * Pairs a decoded label with each property value, in equals order, and StringBuilder appends
     * null properties as the text null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 76)).append(accessToken)
                .append(StringDecoder.decode(byteArrayOf(), 210)).append(expiresIn)
                .append(StringDecoder.decode(byteArrayOf(), 79)).append(refreshToken)
                .append(StringDecoder.decode(byteArrayOf(), 184)).append(openId)
                .append(StringDecoder.decode(byteArrayOf(), 51)).append(scope)
                .append(StringDecoder.decode(byteArrayOf(), 35)).append(unionId)
                .append(StringDecoder.decode(byteArrayOf(), 248)).append(nickname)
                .append(ByteStringDecoder.decode(byteArrayOf(), 61)).append(sex)
                .append(ByteStringDecoder.decode(byteArrayOf(), 163)).append(headImgUrl)
                .append(ByteStringDecoder.decode(byteArrayOf(), 60)).append(province)
                .append(ByteStringDecoder.decode(byteArrayOf(), 161)).append(city)
                .append(StringDecoder.decode(byteArrayOf(), 75)).append(country)
                .append(StringDecoder.decode(byteArrayOf(), 50)).append(createdTime)
                .append(StringDecoder.decode(byteArrayOf(), 31)).append(updateTime)
        // The builder is passed with one more byte array and key to
        // BuilderStringDecoder.appendAndToString, and that call's return value is the final
        // string.
        return BuilderStringDecoder.appendAndToString(byteArrayOf(), 44, builder)
    }
}
