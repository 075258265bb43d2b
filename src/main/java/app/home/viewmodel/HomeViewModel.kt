/*
 * View model holding a decoded log tag and a mutable holder of PrimitiveBundle items.
 */
package app.home.viewmodel

import ui.binding.BaseViewModel
import common.state.MutableValue
import common.text.StringDecoder

class HomeViewModel : BaseViewModel() {
    val logTag = StringDecoder.decode(byteArrayOf(), 108)

    var liveItems = MutableValue<PrimitiveBundle>()
}
