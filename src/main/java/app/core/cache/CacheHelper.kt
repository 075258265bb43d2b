package app.core.cache

import com.tencent.mmkv.MMKV

/** A small cache in the app's key-value store: the last string handed to it, and a token. */
object CacheHelper {
    private const val KEY_STRING = "cache_helper_string"
    private const val KEY_TOKEN = "cache_helper_token"
    private const val KEY_USER_INFO = "cache_helper_user_info"
    private const val KEY_DEVICE_INFO = "cache_helper_device_info"
    private const val KEY_SESSION_ID = "cache_helper_session_id"

    private val store: MMKV get() = MMKV.defaultMMKV()

    /** Keeps [value] as the cached string. */
    fun putCachedString(value: String) {
        store.encode(KEY_STRING, value)
    }

    /** Drops the cached user info. */
    fun removeUserInfo() {
        store.encode(KEY_USER_INFO, null as String?)
    }

    /** Drops the cached device info. */
    fun removeDeviceInfo() {
        store.encode(KEY_DEVICE_INFO, null as String?)
    }

    /** Drops the cached session id. */
    fun removeSessionId() {
        store.encode(KEY_SESSION_ID, null as String?)
    }

    /** Drops the cached token. */
    fun removeToken() {
        store.encode(KEY_TOKEN, null as String?)
    }
}
