/*
 * Acts on the holder's fragment and source message. It stores the source in the shared
 * KeyValueStore and opens a RedPackDetailFragment dialog whose emissions go to PairRangeLauncher.
 * It then reports the red packet as opened to the view model, marks the source as clicked and
 * refreshes that row in the adapter.
 */
package app.chat.home.observer

import app.router.holder.RouterHolder as KeyValueStore
import app.text.codec.StringDecoder
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgReadState
import io.reactivex.rxjava3.kotlin.subscribeBy

class OpenDetailRunnable(private val holder: EventConsumer<*>) : Runnable {

    override fun run() {
        with(holder) {
            with(fragment) {
                // Creates the shared store lazily on first use so the put below always has an
                // instance.
                if (KeyValueStore.instance == null) {
                    KeyValueStore.instance = KeyValueStore()
                }
                val store = KeyValueStore.instance!!

                // The detail dialog opened next relies on finding the source under this key.
                store.put(StringDecoder.decode(byteArrayOf(), 128), source)
                val redPackDetailFragment = RedPackDetailFragment(false)
                with(redPackDetailFragment) {
                    val childFragmentManager = fragment.childFragmentManager
                    val show = createDialog(childFragmentManager, StringDecoder.decode(byteArrayOf(), 208))

                    show.subscribeBy(onNext = PairRangeLauncher(fragment))
                }
                // 点击后更新消息已读状态
                with(fragment.getViewModel()) {
                    openRedPacket(source, true)
                }
                with(fragment.adapter) {
                    with(source) { readState.set(MsgReadState.CLICK.state) }
                    // The source is only written back when pageIndex is below data.size, so an
                    // index past the end skips the write and the refresh.
                    if (pageIndex < data.size) {
                        data[pageIndex] = source
                        notifyItemChanged(pageIndex + 0)
                    }
                }
            }
        }
    }
}
