package sdk.base.core.common.app.application

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.work.Configuration
import app.base.di.holder.AppComponentHolder
import app.storage.AppContextHolder
import app.base.di.holder.BaseAppComponent
import app.base.lib.common.app.delegate.BaseDelegate
import app.core.base.lifecycle.AppLifecycle
import app.core.intent.IntentHandler
import com.dn.vi.app.base.app.callback.IAppCallback
import kotlin.concurrent.thread
import sdk.base.core.common.util.process.ProcessChecker

/**
 * The Application base. At start-up it
 * - sets the app-wide component (AppComponentHolder) first,
 * - creates the subclass's nested `AppConfig` delegate (constructor taking the Application),
 * - creates the [IAppCallback]s the manifest names: `<meta-data android:name="<class>"
 *   android:value="IAppCallback"/>` inside `<application>`, ordered by priority (highest first),
 * and runs the delegate's and the callbacks' steps from attachBaseContext and onCreate.
 * WorkManager starts on its first use with the default configuration (library manifests are not merged here).
 */
abstract class BaseApplication : Application(), Configuration.Provider {
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    lateinit var delegate: BaseDelegate
        private set
    lateinit var intentHandler: IntentHandler
        private set

    val callbacks: MutableList<IAppCallback> = ArrayList()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppComponentHolder.baseAppComponent = BaseAppComponent(this)
        AppContextHolder.application = this
        delegate = createDelegate()
        delegate.attach(base)
        (delegate as? AppLifecycle)?.run {
            fetchChannel()
            onInit()
        }
        callbacks.addAll(createCallbacks(base))
        callbacks.forEach { it.onAttachBaseContext(this, base) }
    }

    override fun onCreate() {
        super.onCreate()
        intentHandler = delegate.createIntentHandler()
        val processName = ProcessChecker.currentProcessName()
        (delegate as? AppLifecycle)?.onSessionStart(processName, !ProcessChecker.isMainProcess(processName))
        callbacks.forEach { callback ->
            if (callback.isAsyncInit()) {
                thread(name = callback.javaClass.name) { callback.onCreate(this) }
            } else {
                callback.onCreate(this)
            }
        }
        callbacks.forEach { it.onStart(this) }
        delegate.onTerminate()
    }

    override fun onTerminate() {
        super.onTerminate()
        callbacks.forEach { it.onTerminate(this) }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        callbacks.forEach { it.onLowMemory(this) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        callbacks.forEach { it.onTrimMemory(this, level) }
    }

    /** The subclass's nested class `AppConfig`, made with this Application. */
    private fun createDelegate(): BaseDelegate =
        Class.forName(javaClass.name + "\$AppConfig")
            .getConstructor(Application::class.java)
            .newInstance(this) as BaseDelegate

    private fun createCallbacks(base: Context): List<IAppCallback> {
        val info = base.packageManager.getApplicationInfo(base.packageName, PackageManager.GET_META_DATA)
        val metaData = info.metaData ?: return emptyList()
        return metaData.keySet()
            .filter { metaData.get(it) == CALLBACK_META_VALUE }
            .map { Class.forName(it).getDeclaredConstructor().newInstance() as IAppCallback }
            .filter { it.isEnabled() }
            .sortedByDescending { it.getPriority() }
    }

    companion object {
        /** The meta-data value that marks an [IAppCallback] class name. */
        const val CALLBACK_META_VALUE = "IAppCallback"
    }
}
