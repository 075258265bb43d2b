package app.cache.prefetch

import java.util.concurrent.Callable

/**
 * The app's start-up config (App.AppConfig.createConfig): debug build, the two icon drawables,
 * the supplier of the main Activity class, and the storage context.
 */
class CacheConfig(
    val isDebug: Boolean,
    val icons: IntPair,
    val nameSupplier: Callable<*>,
    val isNeedPermissionRequest: Boolean = false,
    val isNeedKeepAliveService: Boolean = false,
    val storageContext: StorageContext? = null,
)
