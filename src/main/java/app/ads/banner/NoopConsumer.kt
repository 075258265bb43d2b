package app.ads.banner

import app.data.remote.api.model.RemoteModel
import io.reactivex.rxjava3.functions.Consumer

object NoopConsumer : Consumer<RemoteModel.Payload?> {

    override fun accept(t: RemoteModel.Payload?) {
        // 忽略收到的数据
    }

}
