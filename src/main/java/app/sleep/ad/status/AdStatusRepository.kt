package app.sleep.ad.status

import com.base.lib.core.data.state.AppState
import com.health.app.net.parser.ResponseParser
import com.app.main.feature.schedule.model.TimeSlotGroup
import com.secure.text.codec.core.StringCodec

class AdStatusRepository {


    fun observeAdStatus() = StringCodec.decode(byteArrayOf(), 109).let { jsonUrl ->
        AppState.httpFactory
            .request().url(jsonUrl)
            .asParser(ResponseParser<TimeSlotGroup>(jsonUrl, TimeSlotGroup::class.java))
    }

}
