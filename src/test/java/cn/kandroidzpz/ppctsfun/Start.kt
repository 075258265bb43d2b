package cn.kandroidzpz.ppctsfun

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.appconfig.fetch.GoldTaskManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The host's part of the README's start command: Robolectric creates the Application the manifest names, then this
 * launches the launcher Activity through its MAIN/LAUNCHER intent, follows each Activity it starts (agreeing to the
 * privacy consent as a user would), prints the texts the last one shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        println("Backend stand-in: ${server.BackendServer.shared.baseUrl}")
        val activity = launch()
        println("Shown: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  text: $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    companion object {
        /** Starts the app as the launcher does and follows the Activities it starts; returns the one that stays. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            // the host keeps one LocalBroadcastManager for all tests: each started app gets its own, as its process would
            androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance")
                .apply { isAccessible = true }.set(null, null)
            // and no gold request of an earlier test's app (whose coroutine went with its Activity) is still in flight
            GoldTaskManager.loading.set(false)
            println("Application: ${app.javaClass.name}")
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher Activity")
            var activity: Activity? = null
            while (intent != null) {
                val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
                println("Started: $name")
                intent = null
                for (i in 0 until 40) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    acceptDialog()
                    intent = shadowOf(app).nextStartedActivity ?: continue
                    break
                }
            }
            return activity!!
        }

        /** Idles the main looper until [done] holds, while the app's background threads work (at most 10 s). */
        fun until(done: () -> Boolean): Boolean {
            val end = System.nanoTime() + 10_000_000_000L
            while (!done() && System.nanoTime() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
            return done()
        }

        /** Where a dialog asks the user to agree (the privacy consent), agrees as a user would. */
        private fun acceptDialog() {
            val dialog = ShadowDialog.getLatestDialog() ?: return
            if (!dialog.isShowing) return
            val app = RuntimeEnvironment.getApplication()
            val agree = dialog.findViewById<View>(app.resources.getIdentifier("btn_agree", "id", app.packageName)) ?: return
            texts(dialog.window!!.decorView).forEach { println("  dialog: $it") }
            agree.performClick()
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
