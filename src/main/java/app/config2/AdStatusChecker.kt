/*
 * Holds a flat record of thirty nullable fields, mostly Int counters plus a few Strings, each
 * tagged with oOOO0o0o carrying the field's own name. Nothing in the class assigns a field after
 * its null default; the class only compares, hashes and prints them. equals, hashCode and toString
 * all walk the same twenty-eight fields in declaration order and leave out step and state. A field
 * added to one of the three must be added to the other two, or equal objects could hash
 * differently.
 */
package app.config2

import oO0o0oO0.oOOO0o0.oOOoo0Oo.oOoOo0.oOOO0o0o
import app.strings.codec.base.impl.StringDecoder
import app.strings.builder.base.BuilderStringDecoder
import runtime.strings.KeyedStringDecoder

/**
 * Every field starts null, so two freshly built instances compare equal and each hashes to 0.
 */
class AdStatusChecker {
    /**
     * loginDate has no public getter or setter, so outside code can neither read nor assign it,
     * yet it still takes part in equals, hashCode and toString.
     */
    @oOOO0o0o("loginDate")
    private var loginDate: String? = null

    @oOOO0o0o("loginDay")
    var loginDay: Int? = null
        /**
         * Outside code may read loginDay, but only this class may assign it; amount and
         * dailyReward follow the same rule.
         */
        private set

    @oOOO0o0o("amount")
    var amount: String? = null
        private set

    @oOOO0o0o("isNew")
    var isNew: String? = null

    @oOOO0o0o("amountDay")
    var amountDay: String? = null

    @oOOO0o0o("bonus")
    var bonus: Int? = null

    @oOOO0o0o("bubble")
    var bubble: Int? = null

    @oOOO0o0o("stepReward")
    var stepReward: Int? = null

    @oOOO0o0o("turntable")
    var turntable: Int? = null

    @oOOO0o0o("turntableExtra")
    var turntableExtra: Int? = null

    @oOOO0o0o("ggl")
    var ggl: Int? = null

    @oOOO0o0o("answer")
    var answer: Int? = null

    @oOOO0o0o("wallpaper")
    var wallpaper: Int? = null

    @oOOO0o0o("extraBag")
    var extraBag: Int? = null

    @oOOO0o0o("openPack")
    var openPack: Int? = null

    @oOOO0o0o("luckyStar")
    var luckyStar: Int? = null

    @oOOO0o0o("loginDaily")
    var loginDaily: Int? = null

    @oOOO0o0o("news")
    var news: Int? = null

    @oOOO0o0o("video")
    var video: Int? = null

    @oOOO0o0o("daily")
    var daily: Int? = null

    @oOOO0o0o("goldenEgg")
    var goldenEgg: Int? = null

    @oOOO0o0o("chat")
    var chat: Int? = null

    @oOOO0o0o("watch")
    var watch: Int? = null

    @oOOO0o0o("videoDaily")
    var videoDaily: String? = null

    @oOOO0o0o("dailyReward")
    var dailyReward: String? = null
        private set

    @oOOO0o0o("step1")
    var step1: Int? = null

    @oOOO0o0o("step2")
    var step2: Int? = null

    @oOOO0o0o("step3")
    var step3: Int? = null

    /**
     * step takes part in none of equals, hashCode or toString, so two instances that differ only
     * here compare equal and print the same.
     */
    @oOOO0o0o("step")
    var step: Int? = null

    /**
     * Like step, state is left out of equals, hashCode and toString.
     */
    @oOOO0o0o("state")
    var state: String? = null

    // Custom equals() and hashCode() implementation
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once; null or any object that is not an
        // AdStatusChecker returns false before any field is read.
        if (this === other) return true
        if (other !is AdStatusChecker) return false

        // Each == on a nullable value treats two nulls as equal and a null against a value as
        // unequal, and && stops at the first mismatch. The field list must stay the same as the
        // one in hashCode, so equal objects keep equal hashes.
        return loginDate == other.loginDate &&
                loginDay == other.loginDay &&
                amount == other.amount &&
                isNew == other.isNew &&
                amountDay == other.amountDay &&
                bonus == other.bonus &&
                bubble == other.bubble &&
                stepReward == other.stepReward &&
                turntable == other.turntable &&
                turntableExtra == other.turntableExtra &&
                ggl == other.ggl &&
                answer == other.answer &&
                wallpaper == other.wallpaper &&
                extraBag == other.extraBag &&
                openPack == other.openPack &&
                luckyStar == other.luckyStar &&
                loginDaily == other.loginDaily &&
                news == other.news &&
                video == other.video &&
                daily == other.daily &&
                goldenEgg == other.goldenEgg &&
                chat == other.chat &&
                watch == other.watch &&
                videoDaily == other.videoDaily &&
                dailyReward == other.dailyReward &&
                step1 == other.step1 &&
                step2 == other.step2 &&
                step3 == other.step3
    }

    override fun hashCode(): Int {
        // Starts from loginDate's hash, or 0 when it is null, then folds in each later field as 31
        // * result + hash. Int overflow wraps silently. An Int hashes to its own value. If only
        // step2 = 1 and step3 = 4 are set, result stays 0 until step2 makes it 1, and step3 then
        // gives 31 * 1 + 4 = 35.
        var result = loginDate?.hashCode() ?: 0
        result = 31 * result + (loginDay?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (amountDay?.hashCode() ?: 0)
        result = 31 * result + (bonus?.hashCode() ?: 0)
        result = 31 * result + (bubble?.hashCode() ?: 0)
        result = 31 * result + (stepReward?.hashCode() ?: 0)
        result = 31 * result + (turntable?.hashCode() ?: 0)
        result = 31 * result + (turntableExtra?.hashCode() ?: 0)
        result = 31 * result + (ggl?.hashCode() ?: 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + (wallpaper?.hashCode() ?: 0)
        result = 31 * result + (extraBag?.hashCode() ?: 0)
        result = 31 * result + (openPack?.hashCode() ?: 0)
        result = 31 * result + (luckyStar?.hashCode() ?: 0)
        result = 31 * result + (loginDaily?.hashCode() ?: 0)
        result = 31 * result + (news?.hashCode() ?: 0)
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + (daily?.hashCode() ?: 0)
        result = 31 * result + (goldenEgg?.hashCode() ?: 0)
        result = 31 * result + (chat?.hashCode() ?: 0)
        result = 31 * result + (watch?.hashCode() ?: 0)
        result = 31 * result + (videoDaily?.hashCode() ?: 0)
        result = 31 * result + (dailyReward?.hashCode() ?: 0)
        result = 31 * result + (step1?.hashCode() ?: 0)
        result = 31 * result + (step2?.hashCode() ?: 0)
        result = 31 * result + (step3?.hashCode() ?: 0)
        return result
    }

    // Field labels are decoded at runtime
    override fun toString(): String {
        // Each decoded label is appended just before its field's value, in declaration order. A
        // null field is written as the text null. step and state are never appended.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(loginDate)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 38)).append(loginDay)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 27)).append(amount)
            .append(StringDecoder.decode(byteArrayOf(), 206)).append(isNew)
            .append(StringDecoder.decode(byteArrayOf(), 99)).append(amountDay)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 92)).append(bonus)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 38)).append(bubble)
            .append(StringDecoder.decode(byteArrayOf(), 109)).append(stepReward)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 43)).append(turntable)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 169)).append(turntableExtra)
            .append(StringDecoder.decode(byteArrayOf(), 60)).append(ggl)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 2)).append(answer)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 183)).append(wallpaper)
            .append(StringDecoder.decode(byteArrayOf(), 31)).append(extraBag)
            .append(StringDecoder.decode(byteArrayOf(), 55)).append(openPack)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 184)).append(luckyStar)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 30)).append(loginDaily)
            .append(StringDecoder.decode(byteArrayOf(), 214)).append(news)
            .append(StringDecoder.decode(byteArrayOf(), 81)).append(video)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 170)).append(daily)
            .append(StringDecoder.decode(byteArrayOf(), 250)).append(goldenEgg)
            .append(StringDecoder.decode(byteArrayOf(), 239)).append(chat)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 120)).append(watch)
            .append(StringDecoder.decode(byteArrayOf(), 189)).append(videoDaily)
            .append(StringDecoder.decode(byteArrayOf(), 2)).append(dailyReward)
            .append(StringDecoder.decode(byteArrayOf(), 182)).append(step1)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 141)).append(step2)
            .append(StringDecoder.decode(byteArrayOf(), 238)).append(step3)
        // The returned text is whatever BuilderStringDecoder.finish produces from the filled
        // builder, not builder.toString(). A change to finish therefore changes every printed
        // instance.
        return BuilderStringDecoder.finish(byteArrayOf(-5), 210, builder)
    }
}
