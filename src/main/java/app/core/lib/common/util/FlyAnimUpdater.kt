package app.core.lib.common.util

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.overlay.LiveDataObserver
import app.overlay.ViewTweener

/** The reward fly's animation handler: the overlay's [LiveDataObserver] between two [FlyAnimHelper.Rct]s. */
class FlyAnimUpdater(
    owner: LifecycleOwner?,
    listener: ViewTweener.TweenListener?,
    imageView: ImageView?,
    start: FlyAnimHelper.Rct,
    end: FlyAnimHelper.Rct,
    container: ViewGroup?,
    currentTime: Long
) : (Any) -> Any by LiveDataObserver(
    owner, listener, imageView,
    ViewTweener.Bounds(start.x, start.y, start.width, start.height),
    ViewTweener.Bounds(end.x, end.y, end.width, end.height),
    container, currentTime
)
