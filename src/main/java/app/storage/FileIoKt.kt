/*
 * Reads and writes whole files as text by path, logging each call through StorageLog. readText
 * returns null on an empty path, on a target it cannot find, or on any read error. Before reading,
 * it also accepts a path that FileHelper resolves to an existing file or, on Android Q and later,
 * one the content resolver can open. writeText creates missing directories and the file, then
 * overwrites it, returning false if writing fails.
 */
package app.storage

import android.net.Uri
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import util.strings.StringDecoder
import util.text.TextDecoder

//读取指定路径文件中的文本内容。
fun readText(path:String):String?{
    StorageLog.info(StringDecoder.decode(byteArrayOf(), 126), TextDecoder.decode(byteArrayOf(), 6) + path)
    if(path.isEmpty()){
        StorageLog.debug(StringDecoder.decode(byteArrayOf(), 209), TextDecoder.decode(byteArrayOf(), 230))
        return null;
    }
    val fileAddress = File(path)
    //AppContextHolder.context是application
    val context = AppContextHolder.context
    //文件不存在时，再通过解析后的路径或ContentResolver确认是否存在。
    val r = fileAddress.exists() || run {
        val absolutePath = fileAddress.absolutePath
        // A null from FileHelper.toFile means the path counts as missing.
        val resolvedFile = FileHelper.toFile(absolutePath) ?: return@run false
        if (resolvedFile.exists()) return@run true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            val descriptor = try {
                val contentResolver = context.contentResolver
                // The absolute path is parsed as a Uri, so a content URI string can be checked
                // too; a FileNotFoundException counts as not found.
                contentResolver.openAssetFileDescriptor(Uri.parse(absolutePath), StringDecoder.decode(byteArrayOf(), 229))
            }catch (e:FileNotFoundException){
                null
            }
            if (descriptor == null) return@run false
            try {
                // The descriptor is opened only to test existence, so it is closed at once.
                descriptor.close()
            } catch (e: IOException) {
                //关闭失败不影响判断结果
            }
            return@run true
        }
        false
    }
    if(!r){
        StorageLog.debug(TextDecoder.decode(byteArrayOf(), 213), TextDecoder.decode(byteArrayOf(), 35))
        return null;
    }
    var fileInputStream: FileInputStream? = null
    return try {
        fileInputStream=FileInputStream(fileAddress)
        // The buffer is sized by available(), and the bytes are decoded with the charset named by
        // the decoded string.
        val byteArray = ByteArray(fileInputStream.available()) //创建byte字节缓存区，用来保存读取的文件内容。
        fileInputStream.read(byteArray)    //将文件内容读取到byte字节组中
        String(byteArray, charset(StringDecoder.decode(byteArrayOf(), 131)))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        // The stream stays null when its constructor threw, leaving nothing to close; close errors
        // are printed without changing the returned value.
        if (fileInputStream != null) {
            try {
                fileInputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

//向指定路径的文件写入字符串，文件不存在时先创建。
fun writeText(path:String,text:String):Boolean{
    StorageLog.info(TextDecoder.decode(byteArrayOf(), 148), StringDecoder.decode(byteArrayOf(), 93) + path)
    if(path.isEmpty()){
        StorageLog.debug(TextDecoder.decode(byteArrayOf(), 8), TextDecoder.decode(byteArrayOf(), 9))
        return false;
    }
    val fileAddress = File(path)
    if(!fileAddress.exists()){
        // Parent directories are made first so createNewFile works for a path inside a new folder.
        fileAddress.parentFile?.mkdirs()
        fileAddress.createNewFile()
    }
    var fileOutputStream: FileOutputStream? = null
    return try {
        // With append set to false, an existing file is truncated and the text replaces its
        // content.
        fileOutputStream = FileOutputStream(fileAddress, false)
        // Kotlin's toByteArray encodes as UTF-8 by default.
        fileOutputStream.write(text.toByteArray())
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    } finally {
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
