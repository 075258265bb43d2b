/*
 * Handles uncaught exceptions by appending device details and the stack trace to a time-named log
 * file, reporting the throwable through Logger, passing it to defaultHandler if one was set, and
 * then ending the process. writeCrashLog chooses external app storage or the internal files dir
 * from the storage state, and it writes the text from getDeviceInfo before the trace.
 */
package app.report.crash

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.base.di.holder.AppComponentHolder
import app.base.lib.common.util.log.Logger
import app.core.builder.codec.BuilderDecoder
import app.core.text.codec.strings.TextDecoder
import codec.strings.StringDecoder

/**
 * 异常处理类
 *
 * 当程序发生Uncaught异常的时候。有该类来接管程序，并记录发送错误报告。
 *
 */
object CrashHandler {
    // 系统默认的UncaughtException处理类
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
    // 是否正在处理 Crash
    var crashing: Boolean = false
    // 是否已设为全局的 Crash 捕捉器
    var isInstalled: Boolean = false

    /**
     * For each uncaught throwable it runs four steps in order: log file, report, default handler,
     * then forced exit.
     */
    object UncaughtHandler: Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            // 处理ExceptionCrash并且记录到文件中
            try {
                // The log is written first so that it is on disk even if a later step fails.
                this@CrashHandler.writeCrashLog(thread, e)
                // 上报异常，失败时忽略
                try {
                    // A failed report is swallowed, so the default handler is still called.
                    Logger.report(e, TextDecoder.decode(byteArrayOf(), 233))
                } catch (e1: Exception) {
                }
                // 让默认的handler处理异常
                defaultHandler?.uncaughtException(thread, e)
            } catch (e2: Exception) {
                // Any Exception from logging or the default handler lands here, and execution then
                // continues to the kill below.
                e2.printStackTrace()
            }
            // 如果父类没有退出，则这里来干掉程序
            Process.killProcess(Process.myPid())
            // This exits with status 1 if killProcess did not already end the process.
            System.exit(1)
            // This is reached only if neither call above ended the process.
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 198))
        }
    }

    /**
     * 写崩溃日志
     */
    fun writeCrashLog(thread: Thread, e: Throwable): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        // The storage state and whether storage is removable decide between the external app files
        // dir and the internal filesDir.
        val state: String = Environment.getExternalStorageState()
        // 获取文件存储路径, 优先查看外置存储卡
        var file = if (StringDecoder.decode(byteArrayOf(), 14) == state || !Environment.isExternalStorageRemovable()) {
            // SD卡存在或不可拆卸
            File(context.getExternalFilesDir(""), TextDecoder.decode(byteArrayOf(), 22))
        } else {
            // SD卡不可用
            File(context.filesDir, TextDecoder.decode(byteArrayOf(), 250))
        }
        if (!file.exists()) {
            // The result of mkdirs is not checked. If the directory is missing, opening the writer
            // throws, and the catch below handles it.
            file.mkdirs()
        }
        // 以日期作为文件名
        val sdf = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 164), Locale.getDefault())
        // The file name is the current time formatted by sdf, joined with decoded text.
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 124, builder, sdf.format(Date()))
        file = File(file, BuilderDecoder.appendDecodedToString(byteArrayOf(), 255, builder))
        LogUtil.logWarning(StringDecoder.decode(byteArrayOf(), 82), TextDecoder.decode(byteArrayOf(), 242) + file)
        var pw: PrintWriter? = null
        var bw: BufferedWriter? = null
        try {
            // Append mode means a crash that maps to an existing name adds to that file.
            bw = BufferedWriter(FileWriter(file, true))
            pw = PrintWriter(bw)
            // Writes the device header first, then the stack trace, then a decoded trailer.
            pw.print(getDeviceInfo())
            e.printStackTrace(pw)
            pw.write(StringDecoder.decode(byteArrayOf(), 241))
            // The finally block still runs before this return and closes the writers.
            return true
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        } finally {
            bw?.close()
            pw?.close()
        }
        // This is reached only when opening or writing the file failed.
        return false
    }

    /**
     * 得到设备的属性信息
     * @return 设备的属性信息
     */
    fun getDeviceInfo(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val pm = context.packageManager
        // Provides versionCode and versionName. If the lookup throws while logging a crash, the
        // catch in writeCrashLog handles it.
        val pi = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        // Each device value sits between a decoded label and separator, and the current date
        // formatted by DateUtil comes last.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 103)).append(Build.MODEL)
            .append(TextDecoder.decode(byteArrayOf(), 137))
            .append(TextDecoder.decode(byteArrayOf(), 189)).append(Build.MANUFACTURER)
            .append(TextDecoder.decode(byteArrayOf(), 227))
            .append(StringDecoder.decode(byteArrayOf(), 90)).append(Build.VERSION.RELEASE)
            .append(StringDecoder.decode(byteArrayOf(), 28)).append(Build.VERSION.SDK_INT)
            .append(StringDecoder.decode(byteArrayOf(), 161))
            .append(StringDecoder.decode(byteArrayOf(), 35)).append(pi.versionCode)
            .append(StringDecoder.decode(byteArrayOf(), 148))
            .append(StringDecoder.decode(byteArrayOf(), 97)).append(pi.versionName)
            .append(StringDecoder.decode(byteArrayOf(), 63))
            .append(StringDecoder.decode(byteArrayOf(), 130))
            .append(DateUtil.formatDate(Date(), TextDecoder.decode(byteArrayOf(), 199)))
        // Adds one more decoded piece before returning the text.
        return BuilderDecoder.appendDecodedToString(byteArrayOf(), 91, builder)
    }

    init {
        // This runs when CrashHandler is first accessed, and the decoded result is discarded.
        TextDecoder.decode(byteArrayOf(), 136)
    }
}
