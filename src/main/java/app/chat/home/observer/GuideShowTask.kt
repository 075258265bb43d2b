package app.chat.home.observer

import com.mc.cpyr.chat.ui.HomeFragment
import com.mc.cpyr.guide.Guide
import kotlin.jvm.internal.Ref

/** The list is laid out already: shows the guide over its first message as [GuideLayoutListener] does after a layout. */
class GuideShowTask(val fragment: HomeFragment, val guide: Ref.ObjectRef<Guide?>) : Runnable {
    override fun run() {
        val recycler = fragment.binding.recyclerView
        GuideLayoutListener(fragment, guide).onLayoutChange(recycler, 0, 0, 0, 0, 0, 0, 0, 0)
    }
}
