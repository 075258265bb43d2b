/*
 * Feed loader that passes its three constructor arguments to AbstractCpuFeedLoader unchanged and
 * holds a ChannelListProvider as its channel source.
 */
package app.cpu.feed.event

import android.content.Context

import ad.ui.widget.NetworkHub

class CpuFeedView(
    monitorId: String,
    ctx: Context,
    traceId: String
) : AbstractCpuFeedLoader(
    monitorId,
    ctx,
    traceId
) {
    @JvmField
    val channelBuilder: NetworkHub.ApiService = ChannelListProvider()
}
