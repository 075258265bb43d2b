package cn.kandroidzpz.ppctsfun

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.container2.ContainerTitleActivity
import app.ui.DescriptionActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.cc.bb.module_mine.view.fragment.MineFragment
import oo00oooO.oOOO0OO0.HiddenToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The generic containers, the description screen and the shared widgets of the UI base. */
@RunWith(RobolectricTestRunner::class)
class ScreensBaseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Navigates [path] as the app does and starts the Activity the router asked for. */
    private fun open(path: String, fragmentRoute: String? = null): Activity {
        val card = ARouter.getInstance().build(path)
        if (fragmentRoute != null) card.withString(HiddenToken.token(7), fragmentRoute)
        card.navigation(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    @Test
    fun containerShowsTheFragmentOfItsRoute() {
        val activity = open("/open/activity/container", "/mine/fm/home") as FragmentActivity
        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is MineFragment)
        assertTrue(shown!!.isResumed)
    }

    @Test
    fun containerWithoutARouteFinishes() {
        assertTrue(open("/open/activity/container").isFinishing)
    }

    @Test
    fun titleContainerShowsTheFragmentUnderItsToolbar() {
        val activity = open("/open/activity/container_title", "/mine/fm/home") as ContainerTitleActivity
        activity.title = "Mine"
        assertEquals("Mine", activity.contentBinding.toolbarLayout.toolbar.title)
        val shown = activity.supportFragmentManager.findFragmentById(activity.contentBinding.contentFrame.id)
        assertTrue(shown is MineFragment)
    }

    @Test
    fun descriptionScreenStopsAtItsHiddenColourAndClosesOnTap() {
        ARouter.getInstance().build("/rp/androidData").navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DescriptionActivity::class.java.name, intent.component!!.className)
        // the highlight colour is a hidden string: the opaque token is no colour, so creation stops there
        val controller = Robolectric.buildActivity(DescriptionActivity::class.java, intent)
        assertThrows(IllegalArgumentException::class.java) { controller.create() }
        val activity = controller.get()
        activity.findViewById<View>(R.id.root_layout)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
