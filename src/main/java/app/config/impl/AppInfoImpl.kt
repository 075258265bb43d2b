/*
 * Implements the AppComponent contract mostly with fixed answers: the lifecycle and activity hooks
 * do nothing, the version numbers are constants, and several identifiers return empty strings.
 * Values that depend on the installed package, such as its name, label and version name, are read
 * through the context that baseAppComponent supplies. The project id, app key, app id and channel
 * are looked up in FileStore under keys built by the two string decoders. Only init has a side
 * effect, and feature queries go to one FlagsImpl held for the object's lifetime.
 */
package app.config.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.base.di.baseAppComponent
import app.core.common.util.support.livedata.DistinctLiveData
import app.base.common.runtime.util.store.FileStore
import app.core.sdk.api.AppComponent
import app.core.sdk.FeatureFlags
import app.media.item.KeyedValue
import app.ads.loader.RouteBuilder
import app.security.text.codec.strings.StringCipher
import lib.text.StringDecoder

class AppInfoImpl : AppComponent {
    /**
     * One instance is created per AppInfoImpl and returned by every getFlags call, so all callers
     * share it.
     */
    private val flags = FlagsImpl()

    /**
     * Consent starts out false, and nothing in this class changes it.
     */
    override val privacyConsent = DistinctLiveData(false)

    override fun start() {}

    override fun stop() {}

    override fun setPolicy(policy: Int) {}

    override fun setChannelTag(tag: String) {}

    override fun init(context: Context) {
        // Pushes a KeyedValue with key 1, paired with the text from the cipher, into the route
        // stack of the RouteBuilder singleton.
        val routeStack = RouteBuilder.getInstance().routeStack
        val decoded = StringCipher.decode(byteArrayOf(), 77)
        routeStack.setValue(KeyedValue(1, decoded))
    }

    override fun attachActivity(activity: Activity) {}

    override fun attachWindow(activity: Activity) {}

    override fun detachActivity(activity: Activity) {}

    override fun getFlags(): FeatureFlags {
        return flags
    }

    override fun getAppName(): String {
        val context = baseAppComponent.context()
        val packageName = context.packageName
        // getPackageInfo throws NameNotFoundException when the package can't be found; both
        // catches fall back to an empty label, so a lookup failure gives an empty name rather than
        // an exception.
        val label: CharSequence = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            try {
                packageInfo.applicationInfo!!.loadLabel(context.packageManager)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return label.toString()
    }

    override fun getOaid(): String {
        return ""
    }

    override fun getMajorVersion(): Int {
        return 1
    }

    override fun getMinorVersion(): Int {
        return 2
    }

    override fun getBuildNumber(): Int {
        return 3
    }

    override fun getToken(): String {
        return ""
    }

    override fun getPackageName(): String {
        return baseAppComponent.context().packageName
    }

    override fun getVersionCode(): Int {
        return 4
    }

    override fun getSessionId(): String {
        return ""
    }

    override fun getAppVersion(): String {
        val context = baseAppComponent.context()
        val packageName = context.packageName
        // Looks up this app's own package with flags 0; a failed lookup is logged and gives an
        // empty version name.
        val versionName: String = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            packageInfo.versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return versionName
    }

    override fun getChannel(): String {
        // The third argument here comes from the cipher, while the project id, app key and app id
        // lookups pass an empty string in that place.
        return FileStore.getString(
            baseAppComponent.context(),
            StringDecoder.decode(byteArrayOf(), 60),
            StringCipher.decode(byteArrayOf(), 145)
        )
    }

    override fun getDeviceId(): String {
        return StringDecoder.decode(byteArrayOf(), 244)
    }

    override fun getProcessName(): String {
        // Delegates to getLsn, so the process name and the lsn are always the same value.
        return getLsn()
    }

    override fun getLsn(): String {
        return StringCipher.decode(byteArrayOf(), 83)
    }

    override fun getProjectId(): String {
        // These three lookups differ only in the decoder and number used to build the key.
        return FileStore.getString(baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 75), "")
    }

    override fun getAppKey(): String {
        return FileStore.getString(baseAppComponent.context(), StringCipher.decode(byteArrayOf(), 204), "")
    }

    override fun getAppId(): String {
        return FileStore.getString(baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 42), "")
    }
}
