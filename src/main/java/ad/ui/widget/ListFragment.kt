/*
 * Shows a list of items in a swipe-to-refresh RecyclerView and routes clicks on them either to a
 * fallback listener or to AdOpener. onCreate builds the presenter and the view-model factory once
 * through memoizing providers, so both lateinit fields must be set before initView or onResume
 * runs. initView wires one shared ListHolder as the adapter, registers five binders for the same
 * item class behind one linker, observes the view model's live data, attaches the presenter and
 * starts the first page load. onDestroyView may send a report, then detaches the presenter that
 * initView attached.
 */
package ad.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ui.common.base.adapter.ListHolder
import app.core.ui.common.base.fragment.ActivityProvider
import app.core.ui.common.base.fragment.ActivitySource
import app.core.ui.common.base.fragment.BaseAdFragment
import app.core.ui.common.support.theme.AdStatusChecker
import app.di.support.common.check.Requirements
import app.feature.content.device.DeviceInfo
import app.feature.content.list.feed.binder.AdItemBinder
import app.feature.content.list.feed.binder.GalleryItemBinder
import app.feature.content.list.feed.binder.ImageItemBinder
import app.feature.content.list.feed.binder.ModuleResolver
import app.feature.content.list.feed.binder.TextItemBinder
import app.feature.content.list.feed.binder.VideoItemBinder
import app.ad.list.ViewTypeResolver
import app.feature.content.list.feed.databinding.ListBinding
import app.ad.launch.AdOpener
import app.feature.content.list.tracking.Tracker
import ad.ui.widget.ResultAction
import app.result.view.model.ResultItem
import app.typelist.core.ItemDelegate
import app.typelist.core.JavaLinkerBridge
import app.typelist.core.LinkerAction
import app.typelist.core.LinkerAdapter
import app.typelist.core.LinkerBridge
import dagger.internal.DoubleCheck
import lib.common.ext.subscribe.subscribeBy
import presenter.ListPresenter

class ListFragment : BaseAdFragment(), ItemClickListener {

   /**
    * Set only in onCreate; the lazy viewModel reads it, so viewModel must not be touched before
    * onCreate has run.
    */
   lateinit var viewModelFactory: ViewModelFactory

   /**
    * When non-null, clicks are handed to it and AdOpener is not called.
    */
   var fallbackListener: ItemClickListener? = null

   lateinit var presenter: ListPresenter

   /**
    * Created on first access through ViewModelProvider, so later accesses return the same instance
    * for this fragment.
    */
   val viewModel: ListViewModel by lazy {
      ViewModelProvider(this, viewModelFactory).get(ListViewModel::class.java)
   }

   /**
    * ItemClickListener
    */
   override fun bindView(item: ListItem, view: View?) {
      // Runs on every click, before deciding which path handles it.
      presenter.onItemClicked()
      // If the fallback listener throws, the exception is swallowed and control falls through to
      // AdOpener, so the item is still opened.
      try {
         if (fallbackListener != null) {
            fallbackListener!!.bindView(item, view)
            return
         }
      } catch (ex: Exception) {
      }

      AdOpener.openAd(requireActivity(), item)
   }

   override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
      // Inflated with attachToParent false, so the returned binding's root is not yet in the
      // group.
      val binding = ListBinding.inflate(inflater, group, false)
      return binding
   }

   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Build the injected dependencies only once
      if (!::presenter.isInitialized) {
         // Each provider below feeds the next, ending in the factory and the presenter.
         val activity = requireActivity()
         val activityProvider = ActivityProvider(activity)
         val module = AdNoticeDialogFragment("", activityProvider)
         Requirements.checkModule(module, AdNoticeDialogFragment::class.java)

         val holderFactory = ItemHolderFactory()
         // DoubleCheck.provider memoizes, so every get() returns the same instance after the first
         // call.
         val serviceProvider = DoubleCheck.provider(ApiProvider(ApiSourceProvider(module)))
         val presenterProvider = DoubleCheck.provider(PresenterProvider(holderFactory, PresenterDependencyFactory.InstanceHolder.INSTANCE))
         val activitySourceProvider = ActivitySourceProvider(module)
         viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider(serviceProvider, presenterProvider, activitySourceProvider)).get() as ViewModelFactory
         // presenterProvider is memoized, so this is the same presenter instance the factory
         // passes into ListViewModel.
         presenter = presenterProvider.get() as ListPresenter

         val logger = Tracker.eventLogger()
         val bs = byteArrayOf()
         // Walks from the last index down to 1, XORing each byte with the one before it; the first
         // byte is then XORed with a constant and the result is logged as a UTF-8 string.
         for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
         }
         bs[0] = (216.toByte().toInt() xor bs[0].toInt()).toByte()
         logger.logEvent(String(bs, Charsets.UTF_8))
      }
   }

   override fun initData() {

   }

   override fun onDestroyView() {
      super.onDestroyView()

      // Shared collection; locking on it makes the size check consistent with other code that
      // synchronizes on the same object.
      val pending = PlayerCallback.pendingResults
      // Report only while fewer than five results are pending
      val hasRoom = synchronized(pending) {
         pending.size < 5
      }
      // With 4 pending results a report is sent; with 5 or more none is sent.
      if (hasRoom) {
         val deviceId = DeviceInfo.deviceId()
         val channel = DeviceInfo.channel()
         val version = DeviceInfo.version()
         // The request is built from device, session and user values, passed through
         // ListDispatcher, and its errors and values go to the two handlers below.
         val request = PlayerCallback.api().report(deviceId.toString(), channel, PlayerCallback.sessionId(), PlayerCallback.userToken(), version).compose(ListDispatcher)
         request.subscribeBy(onError = ConsoleFragment, onNext = ListItemRegistry)
      }

      // Detached whether or not a report was sent, pairing with attach in initView.
      presenter.detach("")
   }

   override fun onResume() {
      super.onResume()

      // Runs on every resume, including the first one after initView has already started a load.
      viewModel.refresh()
   }

   override fun initView() {
      val logger = Tracker.eventLogger()
      val bs = byteArrayOf()
      for (i in bs.size - 1 downTo 1) {
         bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
      }
      bs[0] = (bs[0].toInt() xor 115).toByte()
      logger.logEvent(String(bs, Charsets.UTF_8))

      // This single holder is the RecyclerView adapter and is also given to the scroll listener
      // and the list observer.
      val listHolder = ListHolder()
      (binding as ListBinding).swipeRefresh.apply {
         setOnRefreshListener(RefreshListener(this@ListFragment))
         setColorSchemeColors(AdStatusChecker.themeColor(context))
      }

      val refreshCallback = RefreshCallback(this@ListFragment)
      val resultCallback = ResultCallback(this@ListFragment)
      listHolder.register(ResultItem::class, ResultAction(this@ListFragment, resultCallback))

      val viewTypeResolver = ViewTypeResolver()
      val itemClass = ListItem::class.java
      // Cleared for ListItem before the binders below are registered for that class.
      listHolder.unregisterAll(itemClass)

      // One item class, several binders chosen by the resolver
      val binders = arrayOf<ItemDelegate>(
              TextItemBinder(refreshCallback),
              ImageItemBinder(refreshCallback),
              GalleryItemBinder(refreshCallback),
              VideoItemBinder(refreshCallback),
              AdItemBinder(refreshCallback)
      )
      // One linker is shared by all five binders; the resolver chain decides which binder handles
      // a given item.
      val linker = LinkerAction<ListItem>(JavaLinkerBridge(LinkerBridge(ModuleResolver(viewTypeResolver))), binders, null)
      // Each binder becomes its own adapter type for the same item class, and its delegate gets
      // the shared holder back as its adapter.
      for (binder in binders) {
         val type = LinkerAdapter<ListItem>(itemClass, binder, linker)
         listHolder.types.register(type)
         type.delegate.adapter = listHolder
      }

      (binding as ListBinding).recyclerView.apply {
         layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
         adapter = listHolder
         addItemDecoration(
                 DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                    // Opaque light-gray divider colour, as ARGB.
                    setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
                 }
         )
         addOnScrollListener(
                 ScrollRefreshListener(this, this@ListFragment, listHolder)
         )
      }

      // Observers are tied to this fragment's lifecycle, so updates stop once it is destroyed.
      viewModel.listData.observe(this, LoadingObserver(this, listHolder))
      viewModel.cacheData.observe(this, ListCacheObserver(this))

      presenter.attach("")

      // loadPage(true) is requested in both branches, so a failure while setting the refresh
      // indicator does not prevent the first load.
      try {
         (binding as ListBinding).swipeRefresh.isRefreshing = true
         viewModel.loadPage(true)
      } catch (e: Exception) {
         viewModel.loadPage(true)
      }
   }

   companion object {
      init {
         // Runs once when the class is first used, before any instance is created.
         oo00oooO.oOOO0OO0.ooOOooO0.ooooOoO0(byteArrayOf(), 28)
      }
   }

   /**
    * Every request yields a ListViewModel built from the three injected values, whatever class is
    * asked for.
    */
   class ViewModelFactory constructor(val service: PlayerCallback.Service, val presenter: ListPresenter, val activitySource: ActivitySource) : ViewModelProvider.NewInstanceFactory() {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
         return ListViewModel(service, presenter, activitySource) as T
      }
   }

   override fun loadData() {}
}
