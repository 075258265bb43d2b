/*
 * Loads pages of feed elements from the repository, turns each element into a list item, adds two
 * ad holders to every page and publishes the growing list through messages. loadPage builds one Rx
 * chain: fetch, map with ItemMapper, observe on the main thread, then replace or append the list
 * on success, or keep the list or store an error on failure. loadDisposable is non-null while a
 * load is running and blocks overlapping loads. Subscriptions from loadPage and retryLoad go into
 * disposables, which onCleared disposes.
 */
package ad.ui.widget

import ad.feed.model.AdItemHolder
import ad.data.cache.PageCache
import ad.data.live.LoadResult
import ad.data.live.MessageData
import ad.ui.widget.ErrorReporter
import app.cpu.feed.event.CpuFeedItem
import app.cpu.feed.event.CpuTemplateClickEvent
import ui.list.holder.ItemTypes
import ui.list.holder.PrimaryItemHolder
import ui.list.holder.SecondaryItemHolder
import ad.util.text.TextCodec
import core.lifecycle.MutableValue
import core.lifecycle.ViewModel
import core.text.StringCipher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import presenter.ListPresenter
import repository.ListRepository
import java.util.LinkedList

class MessagePager(val api: ListRepository, val view: ListPresenter, val cache: PageCache) : ViewModel() {

    /**
     * Pages loaded since the last refresh; the success handler increments it and a refresh resets
     * it to 0.
     */
    var page = 0
    /**
     * loadDisposable is set after subscribing and cleared by doFinally, so a live value means a
     * load is still running.
     */
    var loadDisposable: Disposable? = null

    val messages = MessageData<List<Any>>()
    /**
     * retryLoad reads this and sets it to null before subscribing, so each stored value drives at
     * most one retry.
     */
    val pendingPage = MutableValue<Int>()
    /**
     * Cleared each time loadPage refreshes.
     */
    val pageQueue = IntQueue()

    class IntQueue {
        val items = LinkedList<Int>()
    }

    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Keeps order and size: CpuTemplateClickEvent elements become CpuFeedItem and every other
     * element becomes TabGroup.
     */
    object ItemMapper : Function<List<FeedElement>, List<Any>> {
        override fun apply(items: List<FeedElement>): List<Any> {
            val newItems = ArrayList<Any>(items.size)
            items.forEach { i ->
                val mappedItem = when (i) {
                    is CpuTemplateClickEvent -> {
                        CpuFeedItem(TextCodec.decode(byteArrayOf(), 91), i)
                    }
                    else -> {
                        TabGroup(TextCodec.decode(byteArrayOf(), 254), i)
                    }
                }
                newItems.add(mappedItem)
            }
            return newItems
        }
    }

    /**
     * pos must not be negative, because only its upper bound is clamped.
     */
    fun insertMessage(items: MutableList<Any>, pos: Int, content: String) {
        // Math.random() is in [0, 1), so after truncation the index is always from 0 to size minus
        // 1; an empty types list would throw.
        val type = ItemTypes.types[(Math.random() * ItemTypes.types.size).toInt()]
        // Type 3 gets a SecondaryItemHolder and any other type gets a PrimaryItemHolder.
        val holder = when (type) {
            3 -> {
                val sh = SecondaryItemHolder()
                sh
            }
            else -> {
                val mh = PrimaryItemHolder()
                mh
            }
        }
        // A position past the end appends: with 3 items and pos 6 the holder goes to index 3.
        val safePos: Int = if (pos > items.size) items.size else pos
        items.add(safePos, AdItemHolder(content, holder))
    }

    /**
     * Runs when the fetch is subscribed and writes one info line through the ErrorReporter logger.
     */
    object HeaderBinder : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            val logger = ErrorReporter.logger()
            // Undo the chained XOR, then the key on the first byte
            val bytes = byteArrayOf()
            var index = 21
            // The loop walks down from the top index, so each byte is XORed with a predecessor
            // that has not been changed yet.
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (20 xor bytes[0].toInt()).toByte()
            logger.info(String(bytes, Charsets.UTF_8))
        }
    }

    fun loadPage(cancelLast: Boolean) {
        var isFirstPage = false
        // A refresh resets paging and cancels the running load, so the busy check below lets it
        // through.
        if (cancelLast) {
            page = 0
            pageQueue.items.clear()
            loadDisposable?.dispose()
            val cm = this.messages.get()
            val cv = cm?.value
            // When refreshing over an empty or missing list, page 0 is requested; otherwise page +
            // 1 is. A refresh that keeps its items therefore requests page 1, and after two
            // appended pages the next request is page 3.
            isFirstPage = (cm == null || cv.isNullOrEmpty())
        }
        loadDisposable?.apply {
            if (!isDisposed) return
        }
        val loadingPage = if (isFirstPage) page else page + 1
        // Asks for 10 elements per page.
        val disposable = this.api.fetchPage(loadingPage, 10)
                .doOnSubscribe(HeaderBinder)
                .map(ItemMapper)
                .observeOn(AndroidSchedulers.mainThread()).doFinally {
                    // Runs after success, error or dispose, so a later loadPage call is not
                    // blocked.
                    loadDisposable = null
                }.doOnSubscribe {
                    // The loading indicator is shown only for refreshes.
                    if (cancelLast) {
                        view.showLoading()
                    }
                }.subscribe({ items ->
                    page++
                    val declared = items.toMutableList()

                    // Undo the chained XOR, then the key on the first byte
                    val bytes = byteArrayOf()
                    var index = 11
                    while (index >= 1) {
                        val previous = index - 1
                        bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                        index = previous
                    }
                    bytes[0] = (80 xor bytes[0].toInt()).toByte()
                    val content = String(bytes, Charsets.UTF_8)
                    // The second insert counts the first one: 10 items end up as 12, with ads at
                    // indices 2 and 6, while 1 item puts the ads at indices 1 and 2.
                    insertMessage(declared, 2, content)
                    insertMessage(declared, 6, content)

                    if (cancelLast) {
                        // A refresh replaces the whole list.
                        this.messages.set(LoadResult.ResultList<List<Any>>(declared))
                        this.view.onRefresh()
                    } else {
                        // Append the new items to the current list
                        val oldValue = this.messages.get()?.value ?: emptyList()
                        val nl = oldValue.toMutableList()
                        nl.addAll(declared)
                        this.messages.set(LoadResult.ResultList<List<Any>>(nl))
                    }

                    val logger = ErrorReporter.logger()
                    val logBytes = byteArrayOf()
                    var logIndex = 18
                    while (logIndex >= 1) {
                        val previous = logIndex - 1
                        logBytes[logIndex] = (logBytes[logIndex].toInt() xor logBytes[previous].toInt()).toByte()
                        logIndex = previous
                    }
                    logBytes[0] = (logBytes[0].toInt() xor 17).toByte()
                    // Read after the set above, so it counts the published list, ads included.
                    val total = this.messages.get()?.value?.size ?: 0
                    logger.info(String(logBytes, Charsets.UTF_8) + TextCodec.decode(byteArrayOf(), 253) + declared.size
                            + StringCipher.decode(byteArrayOf(), 131) + total)
                }, { error ->
                    ErrorReporter.logger().error(error, TextCodec.decode(byteArrayOf(), 79))
                    val target = this.messages
                    var current = target.get()
                    // An error replaces the stored result only when no items are shown; otherwise
                    // the current list is stored again and stays visible.
                    if (current == null || current.value.isNullOrEmpty()) {
                        val bytes = byteArrayOf()
                        var index = 12
                        while (index >= 1) {
                            val previous = index - 1
                            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                            index = previous
                        }
                        bytes[0] = (bytes[0].toInt() xor 38).toByte()
                        current = LoadResult.ResultError<List<Any>>(String(bytes, Charsets.UTF_8))
                    }
                    target.set(current)
                    val latest = this.messages.get()
                    // view.onError runs only for refreshes whose stored result is missing or
                    // reports isError.
                    if ((latest == null || latest.isError()) && cancelLast) {
                        this.view.onError()
                    }
                }, Functions.EMPTY_ACTION)
        loadDisposable = disposable
        disposables.add(disposable)
    }


    fun retryLoad() {
        val reload = pendingPage.get() ?: return
        pendingPage.set(null)
        val source = Observable.fromCallable(RetrySource.INSTANCE)
                .subscribeOn(Schedulers.io())
        // flatMap with delayErrors false and no limit on concurrent inner sources.
        val flattened = source.flatMap(RetryMapper.INSTANCE, false, Int.MAX_VALUE)
        val disposable = flattened.doOnSubscribe(RetrySubscribeLogger.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(RetryFinally(this))
                .subscribe(RetryResultConsumer(this, reload), RetryErrorLogger.INSTANCE, Functions.EMPTY_ACTION)
        // Unlike loadPage, the retry is not stored in loadDisposable, so it does not block a new
        // loadPage call.
        disposables.add(disposable)
    }
}
