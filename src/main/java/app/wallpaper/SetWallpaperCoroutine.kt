/*
 * Checks on the IO dispatcher whether a wallpaper is set, then either asks the provider to set one
 * or calls the fragment's onWallpaperSet.
 */
package app.wallpaper

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.cache.prefetch.DelegatingProvider

suspend fun WallPaperFragment.setWallpaperCoroutine() {
    val isSetWallpaper = withContext(Dispatchers.IO) {
        DelegatingProvider.instance.isWallpaperSet
    }
    if (!isSetWallpaper) {
        // requireContext throws if the fragment is detached by the time the IO check returns.
        DelegatingProvider.instance
            .requestSetWallpaper(
                requireContext()
            )
    } else {
        onWallpaperSet()
    }
}
