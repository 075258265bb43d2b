package ad.ui.widget

import app.base.di.baseAppComponent
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/** The feed items [ListCacheWriter] saved under [NetworkHub.keyString], read back when [NetworkHub] starts. */
object FeedItemsSource : ObservableOnSubscribe<List<FeedItem>> {
    override fun subscribe(emitter: ObservableEmitter<List<FeedItem>>) {
        val json = NetworkHub.factory.value.get(NetworkHub.keyString)
        emitter.onNext(baseAppComponent.gson().fromJson(json, object : TypeToken<List<FeedItem>>() {}.type) ?: emptyList())
        emitter.onComplete()
    }
}
