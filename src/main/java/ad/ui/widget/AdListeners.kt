package ad.ui.widget

import app.settings.model.AppConfig
import app.common.text.encoding.bytes.TextDecoder

interface AdListeners {

    interface ResultCallback {
        fun onError(text: Any?)
        fun onEvent(text: Any?)
    }

    interface AdViewCallback : ResultCallback  {

        fun onStart()
        fun saveString(text: String)
        fun resetState()
        fun onStop()
        fun saveKey(key: String)
        fun onDestroy()
    }

    companion object Defaults  {
        val controller = AppConfig().apply { sdkType = TextDecoder.decode(byteArrayOf(), 3) }
    }
}
