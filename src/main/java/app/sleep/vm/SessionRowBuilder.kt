/*
 * Turns each emitted TimeSlotGroup into a flat list of RankedItem rows and publishes it to the
 * owner's timerLiveData, after first storing the group on the owner. Each slot yields five rows in
 * a fixed order: a kind-0 row with the formatted start, three kind-1 rows for start, end and
 * duration, and a kind-2 row with empty texts. A null emission is skipped.
 */
package app.sleep.vm

import app.countdown.impl.DateFormatter
import com.app.main.feature.schedule.model.RankedItem
import com.app.main.feature.schedule.model.TimeSlotGroup
import common.text.TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder
import app.sleep.vm.SleepViewModel as SessionHistoryViewModel

class SessionRowBuilder(val owner: SessionHistoryViewModel) : Consumer<Any> {

        /**
         * A value that is not a TimeSlotGroup throws ClassCastException here; null leaves both the
         * owner state and the LiveData untouched.
         */
        override fun accept(any: Any) {
            (any as TimeSlotGroup?)?.let { obj ->

                owner.sleepState = obj

                // A fresh list is built for every emission, so observers receive a whole
                // replacement rather than appended rows.
                val list = arrayListOf<RankedItem>()

                obj.items.forEach { slot ->

                     list += RankedItem(

                            0,

                            "",

                            DateFormatter.formatDate(

                                slot.startTime,

                                TextDecoder.decode(byteArrayOf(), 26)

                            )

                        )

                    list += RankedItem(

                            1,

                            StringDecoder.decode(byteArrayOf(), 58),

                            DateFormatter.formatDate(

                                slot.startTime,

                                StringDecoder.decode(byteArrayOf(), 163)

                            )

                    )

                    list += RankedItem(

                            1,

                            TextDecoder.decode(byteArrayOf(), 53),

                            DateFormatter.formatDate(

                                slot.endTime,

                                StringDecoder.decode(byteArrayOf(), 30)

                            )

                        )

                    val start = slot.startTime
                    val end = slot.endTime

                    list += RankedItem(

                            1,

                            StringDecoder.decode(byteArrayOf(), 173),

                            if (start != null && end != null) {
                                // Milliseconds between the two times; for example, start 0 and end
                                // 5,400,000 give hours 1 and minutes (5,400,000 − 3,600,000) /
                                // 1000 / 60 = 30, joined in that order.
                                val total = end - start
                                val perUnit: Long = 60
                                val hours = total / 1000 / perUnit / perUnit
                                hours.toString() + "" + (total - hours * perUnit * perUnit * 1000L) / 1000L / perUnit + ""
                            } else {
                                ""
                            }

                        )

                    list += RankedItem(

                            2,

                            "",

                            ""

                        )

                }

                // LiveData.setValue must run on the main thread, so this consumer must be invoked
                // there.
                owner.timerLiveData.value = list

            }
        }

    }
