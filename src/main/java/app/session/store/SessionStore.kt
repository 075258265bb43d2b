/*
 * Stores one profile in Prefs under a single decoded key. saveSession writes it with putObject,
 * and loadSession reads the stored string back through Gson.
 */
package app.session.store

import app.account.model.AccountInfo as UserProfile2
import com.core.lib.base.storage.prefs.Prefs
import app.strings.plain.codec.StringDecoder
import com.google.gson.Gson
import util.codec.TextDecoder

object SessionStore {

    init {
        StringDecoder.decode(byteArrayOf(), 212)
        TextDecoder.decode(byteArrayOf(), 145)
        StringDecoder.decode(byteArrayOf(), 25)
    }

    fun loadSession(): UserProfile2? {
        // Must use the same decoded key as saveSession, or loads will never see saved profiles.
        val json = Prefs.getString(StringDecoder.decode(byteArrayOf(), 110))
        // Any exception thrown while parsing is logged, and the method returns null. Gson also
        // returns null for null or empty input.
        return try {
            Gson().fromJson(json, UserProfile2::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveSession(profile: UserProfile2) {
        Prefs.putObject(StringDecoder.decode(byteArrayOf(), 110), profile)
    }

}
