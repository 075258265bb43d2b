/*
 * Initializes the DPSdk, allowing at most three attempts, which are counted in a shared counter.
 * init records the attempt and builds a DPSdkConfig. It then turns the optional payload into
 * SdkSettings through PayloadConverter and SettingsParser and, when that yields settings, hands
 * them to an SDK-internal static method through reflection. Whether that succeeded picks which of
 * two strings goes to DPSdk.init, and the outcome is logged together with the version held in
 * SettingsHolder. combineWithPid separately joins the current fragment's mode with a pid.
 */
package app.ad.listener

import android.content.Context
import app.common.builder.codec.BuilderCodec
import app.common.text.codec.StringCodec
import app.logging.tree.AdLogger
import app.navigation.fragment.DefaultTagLogTree
import app.navigation.fragment.FragmentRegistry
import app.sdk.host.core.drama.model.SdkSettings
import app.sdk.host.core.drama.parse.SettingsParser
import app.sdk.host.core.drama.state.SettingsHolder
import app.util.payload.convert.PayloadConverter
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicInteger
import common.state.MutableValue
import support.text.StringDecoder

object SdkInitializer {

    val initResult = MutableValue<Boolean>()

    /**
     * Counts init calls that passed the limit check; nothing here resets it, so once it reaches 3
     * every later call only logs and returns.
     */
    val retryCount = AtomicInteger(0)

    init {
        // 类加载时解码一次字符串
        StringCodec.decode(byteArrayOf(), 67)
    }

    /** 通过反射调用 SDK 内部的静态方法，传入解析出的配置 */
    fun injectSdkSettings(sdkConfig: SdkSettings) {
        // Both names are resolved at runtime; a missing class or method throws here, and init's
        // try block turns that into a false result.
        val proClazz: Class<*> =
            Class.forName(StringCodec.decode(byteArrayOf(), 147))
        val declaredMethod: Method = proClazz.getDeclaredMethod(
            StringCodec.decode(byteArrayOf(), 31),
            SdkSettings::class.java
        )
        // Lets invoke reach a method that is not public; without it such a call throws
        // IllegalAccessException.
        declaredMethod.isAccessible = true
        // The receiver argument is ignored for static methods, so passing the Class works only
        // because the target is static.
        declaredMethod.invoke(proClazz, sdkConfig)
    }

    /**
     * Returns base unchanged, null or empty included, when either part is missing. For example,
     * mode "a" and pid "7" give "a", then the separator, then "7".
     */
    fun combineWithPid(pid: String?): String? {
        val base = FragmentRegistry.instance
            .currentFragment
            ?.mode
        // 没配 base，直接返回 base
        if (base.isNullOrEmpty()) return base
        // 没有 pid，直接返回 base
        if (pid.isNullOrEmpty()) return base
        // 拼接 base、分隔符和 pid
        return base + StringCodec.decode(byteArrayOf(), 93) + pid
    }

    fun init(context: Context, playload: String?) {
        // 1. 计数达到 3 次则不再初始化
        if (retryCount.get() >= 3) {
            val tree = DefaultTagLogTree.instance
            val tag = StringCodec.decode(byteArrayOf(), 108)
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 82)).append(retryCount.get())
            AdLogger.LogHelper.error(
                tree,
                tag,
                BuilderCodec.decodeInto(byteArrayOf(), 22, builder)
            )
            return
        }
        // The counter is bumped before any work, so a call that later fails still uses up one of
        // the three attempts.
        retryCount.incrementAndGet()
        // 2. 构建 DPSdkConfig
        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()
        // 3. 解析 payload 得到 SDK 配置，并通过反射注入
        val result = try {
            var sdkConfig: SdkSettings? = null
            // A null or empty payload is only logged, which leaves sdkConfig null and sends the
            // flow to the false branch below.
            if (playload.isNullOrEmpty()) {
                AdLogger.LogHelper.info(
                    DefaultTagLogTree.instance,
                    StringDecoder.decode(byteArrayOf(), 115),
                    StringDecoder.decode(byteArrayOf(), 250)
                )
            } else {
                sdkConfig =
                    SettingsParser.parse(
                        PayloadConverter.convert(
                            playload
                        )
                    )
            }
            // Any exception from parsing or reflection is caught and yields false, so DPSdk.init
            // below still runs.
            if (sdkConfig != null) {
                injectSdkSettings(sdkConfig)
                true
            } else {
                AdLogger.LogHelper.info(
                    DefaultTagLogTree.instance,
                    StringCodec.decode(byteArrayOf(), 108),
                    StringCodec.decode(byteArrayOf(), 228)
                )
                false
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            false
        }
        // 4. 按配置结果初始化 DPSdk
        if (result) {
            // Both branches pass the same config; only the second argument depends on the result.
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 87), config)
        } else {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 127), config)
        }
        // 5. 输出初始化结果日志
        val sdkSettings: SdkSettings = SettingsHolder.current
        // The version is read from SettingsHolder.current after DPSdk.init has run, not from the
        // parsed sdkConfig.
        AdLogger.LogHelper.info(
            DefaultTagLogTree.instance,
            StringDecoder.decode(byteArrayOf(), 41),
            StringCodec.decode(byteArrayOf(), 15) + result +
                StringCodec.decode(byteArrayOf(), 62) + sdkSettings.version
        )
    }
}
