/*
 * Shows the first day's weather on WelcomeFragment: it makes the weather container visible, writes
 * a temperature range and picks an icon from the condition's name. Each value change repeats all
 * three steps.
 */
package app.ui.dialog

import android.view.View
import androidx.lifecycle.Observer
import app.ui.databinding.DetailBinding
import cn.kandroidzpz.ppctsfun.R
import core.weather.model.WeatherNoticeState
import support.text.TextDecoder

class WeatherObserver<T>(@JvmField val fragment: WelcomeFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The !! throws if days is null, and days[0] throws if the list is empty.
        val days = (value as WeatherNoticeState).days!!
        val weatherData = days[0]
        // The cast assumes the fragment's binding is a DetailBinding; any other layout throws
        // ClassCastException.
        val view = (this.fragment.getBinding() as DetailBinding).weatherContainer
        view.visibility = View.VISIBLE
        val condition = weatherData.condition().toString()
        // Matches on the condition's string form. Day and night variants share icons, and any
        // unlisted name falls back to the clear-sky icon.
        val icon = when (condition) {
            "FOG" -> R.drawable.jot
            "DUST" -> R.drawable.g8b
            "SAND" -> R.drawable.zma
            "WIND" -> R.drawable.vnb
            "LIGHT_HAZE" -> R.drawable.wwe
            "LIGHT_RAIN" -> R.drawable.r3t
            "LIGHT_SNOW" -> R.drawable.m_z
            "PARTLY_CLOUDY_DAY" -> R.drawable.yu8
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.yu8
            "MODERATE_HAZE" -> R.drawable.s5c
            "MODERATE_RAIN" -> R.drawable.gc4
            "MODERATE_SNOW" -> R.drawable.fkh
            "CLEAR_DAY" -> R.drawable.po4
            "STORM_RAIN" -> R.drawable.t6b
            "STORM_SNOW" -> R.drawable.jmd
            "CLEAR_NIGHT" -> R.drawable.po4
            "HEAVY_HAZE" -> R.drawable.rrp
            "HEAVY_RAIN" -> R.drawable.r10
            "HEAVY_SNOW" -> R.drawable.r5s
            "CLOUDY" -> R.drawable.qaz
            else -> R.drawable.po4
        }
        val textView = (this.fragment.getBinding() as DetailBinding).temperatureText
        // Builds min, a tilde, max, then a decoded suffix. For example, min 12 and max 20 give
        // "12~20" followed by the suffix.
        textView.text = StringBuilder().append(weatherData.minTemperature()).append('~').append(weatherData.maxTemperature())
            .append(TextDecoder.decode(byteArrayOf(), 34)).toString()
        (this.fragment.getBinding() as DetailBinding).weatherIcon.setImageResource(icon)
    }

}
