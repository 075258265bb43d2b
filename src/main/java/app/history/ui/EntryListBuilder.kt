package app.history.ui

import java.text.SimpleDateFormat
import app.sync.model.SyncSnapshot
import app.sync.model.Token
import io.reactivex.rxjava3.functions.Consumer
import oo00oooO.oOOO0OO0.ooOOooO0
import strings.builder.BuilderStringDecoder

class EntryListBuilder<T : Any>(val viewModel: HistoryViewModel) : Consumer<T> {

    override fun accept(value: T) {
        val snapshot = value as SyncSnapshot?
        if (snapshot != null) {
            viewModel.state = snapshot
            val entries = ArrayList<Token>()
            val sdf = SimpleDateFormat(ooOOooO0.ooooOoO0(byteArrayOf(), 187))
            val stf = SimpleDateFormat(ooOOooO0.ooooOoO0(byteArrayOf(), 233))

            for (h in viewModel.state.frames) { // go through all dates
                val date = sdf.format(h.timestamp) // format date to String
                // add a date to a list
                entries.add(Token(0, "", date))

                // go through all slots of the date
                var j = 0
                val ss = h.slots.size
                while (j < ss) {
                    // format String number with index
                    val str = BuilderStringDecoder.decode(byteArrayOf(), 218, BuilderStringDecoder.newBuilder('\u7b2c').append(++j))

                    val time = stf.format(h.slots[j - 1].value) // format the slot time
                    entries.add(Token(1, str, time))
                }
                // end of the date group
                entries.add(Token(2, "", ""))
            }

            viewModel.entriesSubject.oo00O00o(entries)
        }
    }

}
