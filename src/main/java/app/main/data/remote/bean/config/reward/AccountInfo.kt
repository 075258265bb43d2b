/*
 * Holds a group of reward settings as raw JSON strings and turns each one into a typed config
 * object when asked. Each parse method reads one stored string through the Gson instance from the
 * app component and returns the typed result. If parsing throws, the method logs the message and
 * returns null, so callers must treat null as "missing or unreadable". Parsing happens again on
 * every call and nothing is cached, so a caller that needs a value often should keep the result.
 */
package app.main.data.remote.bean.config.reward

import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.config2.*
import app.json.JsonKey
import app.util.strings.codec.BuilderStringDecoder
import app.util.text.codec.basic.StringDecoder
import com.google.gson.Gson
import guard.strings.AltStringDecoder

/**
 * Each field stays a JSON string until a parse method reads it, so a field with a broken format
 * causes no error at load time. The error only shows up when its own parse method is called.
 */
class AccountInfo {


    @JsonKey("appid")
    private var appid: String? = null

    @JsonKey("loginDaily")
    private var loginDaily: String? = null

    @JsonKey("bubble")
    private var bubble: String? = null

    @JsonKey("answer")
    private var answer: String? = null

    @JsonKey("bonus")
    private var bonus: String? = null

    @JsonKey("openPack")
    private var openPack: String? = null

    @JsonKey("turntable")
    private var turntable: String? = null

    @JsonKey("luckyStar")
    private var luckyStar: String? = null

    @JsonKey("video")
    private var video: String? = null

    @JsonKey("extraBag")
    private var extraBag: String? = null

    /**
     * The JSON key "ggl" maps to a field with a different name, so renaming the field keeps the
     * mapping but changing the annotation breaks it.
     */
    @JsonKey("ggl")
    private var googleLogin: String? = null

    @JsonKey("goldenEgg")
    private var goldenEgg: String? = null

    @JsonKey("watch")
    private var watch: String? = null

    @JsonKey("news")
    private var news: String? = null

    @JsonKey("stepReward")
    private var stepReward: String? = null

    @JsonKey("wallpaper")
    private var wallpaper: String? = null

    @JsonKey("turntableExtra")
    private var turntableExtra: String? = null

    @JsonKey("welfare")
    private var welfare: String? = null

    @JsonKey("chat")
    private var chat: String? = null

    @JsonKey("newPack")
    private var newPack: String? = null

    /**
     * Builds a new tagged logger on each call rather than storing one. Every failing parse pays
     * that small cost.
     */
    fun getErrorReporter(): Logger.Tagged {
        return Logger.create(StringDecoder.decode(byteArrayOf(), 97))
    }


    /**
     * Gson returns null when the stored string is null, so a missing "bonus" key yields null
     * without logging. Only JSON that is present but malformed reaches the catch block.
     */
    fun parseBonus(): BonusConfig? {
        return try {
            getGson().fromJson(bonus, BonusConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 154) + e.message + "]")
            null
        }
    }
    fun parseGoogleLogin(): GglRange? {
        return try {
            getGson().fromJson(googleLogin, GglRange::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(AltStringDecoder.decode(byteArrayOf(), 7) + e.message + "]")
            null
        }
    }

    /**
     * Reads the "extraBag" string even though the method name says bonus extra. Callers that want
     * the extra bag settings use this method.
     */
    fun parseBonusExtra(): ExtraBagConfig? {
        return try {
            getGson().fromJson(extraBag, ExtraBagConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 94) + e.message + "]")
            null
        }
    }

    /**
     * The log line is the decoded prefix, then the exception message, then a closing bracket. A
     * null message appears as the text "null".
     */
    fun parseStepReward(): StepRewardConfig? {
        return try {
            getGson().fromJson(stepReward, StepRewardConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 64) + e.message + "]")
            null
        }
    }
    /**
     * Returns the "newPack" string unparsed. Callers must interpret its contents themselves.
     */
    fun getNewPack(): String? {
        return newPack
    }


    fun parseLuckyStar(): LuckyStarDelayConfig? {
        return try {
            getGson().fromJson(luckyStar, LuckyStarDelayConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 7) + e.message + "]")
            null
        }
    }


    /**
     * The "video" string is also read by parseVideoSecond and parseVideo into other types. A
     * change to that JSON's shape affects all three results.
     */
    fun parseVideoAd(): VideoDelayConfig? {
        return try {
            getGson().fromJson(video, VideoDelayConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 113) + e.message + "]")
            null
        }
    }

    fun parseOpenPack(): OpenPackRange? {
        return try {
            getGson().fromJson(openPack, OpenPackRange::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(AltStringDecoder.decode(byteArrayOf(), 52) + e.message + "]")
            null
        }
    }

    fun parseBubble(): BubbleConfig? {
        return try {
            getGson().fromJson(bubble, BubbleConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 56) + e.message + "]")
            null
        }
    }


    fun parseWallpaper(): WallpaperConfig? {
        return try {
            getGson().fromJson(wallpaper, WallpaperConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 17) + e.message + "]")
            null
        }
    }

    fun parseTurntable(): TurntableRange? {
        return try {
            getGson().fromJson(turntable, TurntableRange::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 0) + e.message + "]")
            null
        }
    }

    /**
     * Looks up the shared Gson from the app component on each call. The component must be set up
     * before any parse method runs.
     */
    fun getGson(): Gson = AppComponentHolder.baseAppComponent.gson()

    /**
     * Parses the same "video" string as parseVideoAd, but into ChatConfig. The "chat" field has no
     * parse method here.
     */
    fun parseVideoSecond(): ChatConfig? {
        return try {
            getGson().fromJson(video, ChatConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 150) + e.message + "]")
            null
        }
    }

    /**
     * Also reads the "video" string, this time as GoldenEggRange. The "goldenEgg" field itself is
     * only used in equals, hashCode and toString.
     */
    fun parseVideo(): GoldenEggRange? {
        return try {
            getGson().fromJson(video, GoldenEggRange::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 212) + e.message + "]")
            null
        }
    }


    fun parseTurntableExtra(): TurntableExtraConfig? {
        return try {
            getGson().fromJson(turntableExtra, TurntableExtraConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 120) + e.message + "]")
            null
        }
    }

    /**
     * Returns the "watch" string unparsed, like getNewPack.
     */
    fun getWatch(): String? {
        return watch
    }

    /**
     * Unlike most parse methods, this one also prints the stack trace after logging. Failures here
     * leave a full trace in standard error.
     */
    fun parseAnswer(): AnswerDelayConfig? {
        return try {
            getGson().fromJson(answer, AnswerDelayConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(AltStringDecoder.decode(byteArrayOf(), 142) + e.message + "]")
            e.printStackTrace()
            null
        }
    }
    fun parseNews(): NewsConfig? {
        return try {
            getGson().fromJson(news, NewsConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 124) + e.message + "]")
            null
        }
    }
    fun parseLoginDaily(): LoginDailyConfig? {
        return try {
            getGson().fromJson(loginDaily, LoginDailyConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 11) + e.message + "]")
            null
        }
    }

    /**
     * The "welfare" JSON is read as WithdrawLimitConfig. Like parseAnswer, a failure both logs and
     * prints the stack trace.
     */
    fun parseWelfare(): WithdrawLimitConfig? {
        return try {
            getGson().fromJson(welfare, WithdrawLimitConfig::class.java)
        } catch (e: Exception) {
            getErrorReporter().log(StringDecoder.decode(byteArrayOf(), 113) + e.message + "]")
            e.printStackTrace()
            null
        }
    }

    /**
     * Two instances are equal only when all twenty stored strings match, with null equal to null.
     * Parsed results play no part. Any new field must be added here and in hashCode together, or
     * equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfo) return false
        if (answer != other.answer) return false
        if (appid != other.appid) return false
        if (bonus != other.bonus) return false
        if (bubble != other.bubble) return false
        if (extraBag != other.extraBag) return false
        if (googleLogin != other.googleLogin) return false
        if (loginDaily != other.loginDaily) return false
        if (luckyStar != other.luckyStar) return false
        if (newPack != other.newPack) return false
        if (news != other.news) return false
        if (openPack != other.openPack) return false
        if (stepReward != other.stepReward) return false
        if (turntable != other.turntable) return false
        if (turntableExtra != other.turntableExtra) return false
        if (video != other.video) return false
        if (goldenEgg != other.goldenEgg) return false
        if (chat != other.chat) return false
        if (watch != other.watch) return false
        if (wallpaper != other.wallpaper) return false
        if (welfare != other.welfare) return false
        return true
    }

    /**
     * Folds the same twenty fields in a fixed order, multiplying by 31 before adding each one,
     * with null counting as 0. For example, if only answer is "a", result starts at 97 and is
     * multiplied by 31 for each of the nineteen later fields. Int overflow simply wraps, which is
     * allowed.
     */
    override fun hashCode(): Int {
        var result = answer?.hashCode() ?: 0
        result = 31 * result + (appid?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (googleLogin?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (newPack?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (stepReward?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (welfare?.hashCode() ?: 0)
        return result
    }

    /**
     * Adds a decoded label before each of the twenty raw field values, in roughly alphabetical
     * order with goldenEgg, chat, watch and the rest at the end. A null field appears as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(AltStringDecoder.decode(byteArrayOf(), 62)).append(answer)
            .append(StringDecoder.decode(byteArrayOf(), 109)).append(appid)
            .append(StringDecoder.decode(byteArrayOf(), 187)).append(bonus)
            .append(AltStringDecoder.decode(byteArrayOf(), 69)).append(bubble)
            .append(StringDecoder.decode(byteArrayOf(), 15)).append(extraBag)
            .append(AltStringDecoder.decode(byteArrayOf(), 96)).append(googleLogin)
            .append(StringDecoder.decode(byteArrayOf(), 10)).append(loginDaily)
            .append(AltStringDecoder.decode(byteArrayOf(), 63)).append(luckyStar)
            .append(StringDecoder.decode(byteArrayOf(), 114)).append(newPack)
            .append(AltStringDecoder.decode(byteArrayOf(), 109)).append(news)
            .append(StringDecoder.decode(byteArrayOf(), 60)).append(openPack)
            .append(StringDecoder.decode(byteArrayOf(), 124)).append(stepReward)
            .append(StringDecoder.decode(byteArrayOf(), 70)).append(turntable)
            .append(StringDecoder.decode(byteArrayOf(), 84)).append(turntableExtra)
            .append(StringDecoder.decode(byteArrayOf(), 54)).append(video)
            .append(StringDecoder.decode(byteArrayOf(), 239)).append(goldenEgg)
            .append(StringDecoder.decode(byteArrayOf(), 212)).append(chat)
            .append(StringDecoder.decode(byteArrayOf(), 80)).append(watch)
            .append(StringDecoder.decode(byteArrayOf(), 49)).append(wallpaper)
            .append(AltStringDecoder.decode(byteArrayOf(), 44)).append(welfare)
        // The final text comes from passing the builder to BuilderStringDecoder.build rather than
        // from calling builder.toString() directly.
        return BuilderStringDecoder.build(byteArrayOf(108), 69, builder)
    }
}
