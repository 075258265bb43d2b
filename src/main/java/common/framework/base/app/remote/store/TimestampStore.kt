package common.framework.base.app.remote.store

import app.net.remote.api.client.request.service.ApiProvider
import io.reactivex.rxjava3.core.Single

/** Values this user stored on the app server (ApiProvider's user-data API), read back by key. */
class TimestampStore private constructor() {

    /** The value stored under [key]; "" when there is none. */
    fun fetch(key: String): Single<String> = ApiProvider.service().fetch(key)

    companion object {
        private val shared by lazy { TimestampStore() }

        @JvmStatic
        fun getInstance(): TimestampStore = shared
    }
}
