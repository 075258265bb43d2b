/*
 * Checks the basic start under Robolectric. The Application must be the class the manifest
 * declares. The launcher Activity, built from the MAIN/LAUNCHER intent, must reach RESUMED after
 * setup().
 */
package cn.kandroidzpz.ppctsfun

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationFromManifestStartsAndLauncherActivityResumes() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getApplicationInfo(app.packageName, 0).className
        assertEquals(declared, app.javaClass.name)

        // The !! fails the test when the manifest declares no launcher Activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // setup() drives create, start and resume, so RESUMED means every step ran without
        // throwing.
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
    }
}
