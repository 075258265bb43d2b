package cn.kandroidzpz.ppctsfun

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.analytics.AppProxy
import app.appconfig.fetch.GoldTaskManager
import app.config.online.OnlineConfigPoller
import app.config.online.OnlinePersistence
import app.config.online.OnlineConfigRefreshTask
import kotlinx.coroutines.GlobalScope
import oo00oooO.oOOO0OO0.HiddenToken
import org.robolectric.shadows.ShadowLog
import app.config.online.SessionManager
import app.work.scheduler.WorkScheduler
import app.config.online.sign
import app.config2.AdStatusChecker
import app.rpg.main.login.ui.viewmodel.AppState
import app.session.store.SessionStore
import kotlinx.coroutines.runBlocking
import app.config2.ApiResponse
import app.main.data.remote.bean.config.reward.AccountInfo
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import org.robolectric.RuntimeEnvironment
import java.time.Duration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSystemClock
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.running.common.bank.GoldType
import okio.ByteString.Companion.decodeBase64
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Online config and gold ledger against the backend stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {
    private val server = BackendServer.shared

    /** Idles the main looper until [what] gives a value (the server answers on its own threads). */
    private fun <T> await(what: () -> T?): T {
        val end = System.nanoTime() + 10_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            check(System.nanoTime() < end) { "no answer" }
            Thread.onSpinWait()
        }
    }

    private fun admin(path: String, body: String = "") = (URL(server.baseUrl + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; outputStream.write(body.toByteArray()); responseCode.also { disconnect() }
    }

    @Test
    fun onlineConfigIsFetchedFromTheServerAndServed() {
        admin("admin/config", "{\"params\":{\"greeting\":\"hello\"}}")
        Start.launch()
        SessionManager.update(true)
        assertEquals("hello", await { SessionManager.getValue("greeting").ifEmpty { null } })
        assertTrue(server.hits["appCfg/v31"]!!.get() >= 1)
        // the answer's time is kept where the update worker reads it
        await { runBlocking { OnlinePersistence.getRespAt() }.takeIf { it > 0 } }
    }

    @Test
    fun aConfigRefreshAppliesTheConfigOnlyAfterASuccessfulFetch() {
        fun refresh(status: String): String {
            runBlocking { OnlinePersistence.setRespStatus(status) }
            val job = OnlineConfigRefreshTask(null).launch(GlobalScope)
            await { job.isCompleted.takeIf { it } }
            return ShadowLog.getLogsForTag("Analytics").last().msg
        }
        assertTrue(refresh("failed").startsWith(HiddenToken.token(164)))
        assertTrue(refresh(HiddenToken.token(87)).startsWith(HiddenToken.token(123)))
    }

    @Test
    fun goldBalanceAndTransferGoThroughTheLedger() {
        val activity = Start.launch() as FragmentActivity
        admin("admin/gold?device=" + AppProxy.instance.deviceId + "&amount=120")
        val balance = GoldTaskManager.requestBalance(activity, GoldType.AMOUNT_DAY, "")!!
        assertEquals("120", await { balance.value }.amountDay)
        assertEquals("120", GoldTaskManager.balanceLiveData.value)

        val done = GoldTaskManager.requestTransfer(activity, "100", "wx")!!
        val result = await { done.value }
        assertEquals(200, result.code)
        assertEquals("20", result.amountDay)
        await { if (GoldTaskManager.loading.get()) null else true }
        val refused = GoldTaskManager.requestTransfer(activity, "50", "wx")!!
        assertEquals(400, await { refused.value }.code)
    }

    @Test
    fun requestsAreSignedWithTheMd5OfTheSortedParamsAndTheAppKey() {
        val payload = sign(mutableListOf("b" to "2", "a" to "1", "c" to "")).decodeBase64()!!.utf8()
        val sep = shield.strings.StringCipher.decrypt(byteArrayOf(), 199)
        val signed = "a=1" + sep + "b=2" + app.util.text.codec.decode.StringDecoder.decode(byteArrayOf(), 115) + AppProxy.instance.appKey
        val key = app.util.text.codec.decode.StringDecoder.decode(byteArrayOf(), 11)
        assertEquals("a=1" + sep + "b=2" + sep + "c=" + sep + key + "=" + signed.encodeUtf8().md5().hex(), payload)
    }

    @Test
    fun watchingIsSufficientOnceTheConfiguredCountIsReached() {
        val gson = Gson()
        GoldTaskManager.settingsHolder = null
        GoldTaskManager.recordHolder =
            gson.fromJson("{\"data\":{\"watch\":4}}", object : TypeToken<ApiResponse<AdStatusChecker>>() {}.type)
        assertFalse(GoldTaskManager.isSufficient(GoldType.WATCH))
        GoldTaskManager.settingsHolder =
            gson.fromJson("{\"data\":{\"watch\":\"3\"}}", object : TypeToken<ApiResponse<AccountInfo>>() {}.type)
        assertTrue(GoldTaskManager.isSufficient(GoldType.WATCH))
        GoldTaskManager.applyValue(GoldType.WATCH, 2)
        assertFalse(GoldTaskManager.isSufficient(GoldType.WATCH))
        assertNull(GoldTaskManager.getProvider(GoldType.STEP1))
        GoldTaskManager.recordHolder = null
        GoldTaskManager.settingsHolder = null
    }

    @Test
    fun thePollerSchedulesTheConfigWatchdogWhichRunsAndSchedulesItselfAgain() {
        // the proxy polls at most every 15 minutes: 16 minutes on, it is due again after earlier tests' starts
        ShadowSystemClock.advanceBy(Duration.ofMinutes(16))
        Start.launch() // the start-up step after consent starts the proxy, which polls
        val context = RuntimeEnvironment.getApplication()
        WorkManager.getInstance(context).getWorkInfosByTag(SdkConfigDogWork::class.java.name).get()
            .single { it.state == WorkInfo.State.ENQUEUED }
        // WorkManager's test set-up runs it, on a validated network, with no delay (its delay runs on the wall clock)
        val config = Configuration.Builder().setDefaultProcessName(context.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        val net = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, caps)
        val work = WorkManager.getInstance(context)
        WorkScheduler.instance.scheduleSdkConfigDog(0)
        val first = work.getWorkInfosByTag(SdkConfigDogWork::class.java.name).get().single { it.state != WorkInfo.State.CANCELLED }
        // it runs, prunes finished work and schedules itself again
        await { work.getWorkInfosByTag(SdkConfigDogWork::class.java.name).get().firstOrNull { it.state == WorkInfo.State.ENQUEUED && it.id != first.id } }
        work.cancelAllWork()
    }

    @Test
    fun thePollerSchedulesTheWatchdogAtMostEvery15Minutes() {
        val poller = OnlineConfigPoller()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        fun dog() = work.getWorkInfosByTag(SdkConfigDogWork::class.java.name).get().single { it.state == WorkInfo.State.ENQUEUED }.id
        poller.run()
        val first = dog()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(14))
        poller.run()
        assertEquals(first, dog())
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        poller.run()
        assertNotEquals(first, dog())
        work.cancelAllWork()
    }

    @Test
    fun quickLoginSignsInAsAGuestAndKeepsTheSignedInUser() {
        Start.launch()
        val login = AppState()
        runBlocking { login.signIn() }
        assertTrue(login.quickLoginResult.value!!.isSuccess())
        assertTrue(SessionStore.loadSession()!!.isLoggedIn)
        assertTrue(server.hits["redPackUser/v5/guest_login"]!!.get() >= 1)
    }
}
