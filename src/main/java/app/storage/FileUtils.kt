/*
 * Stateless helpers over java.io.File and Android external storage. The delete overloads pass
 * through toFile, and directories go to deleteRecursively, which removes children depth-first
 * before the directory itself.
 */
package app.storage

import android.os.Environment
import java.io.File
import app.util.builder.codec.BuilderStringDecoder
import app.util.text.codec.TextDecoder

object FileUtils {
    
    /**
     * Get the external storage path
     */
    fun getExternalStorageDir(): String = if (Environment.getExternalStorageState() == TextDecoder.decode(byteArrayOf(), 123)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""
    
    /**
     * Calculate the directory size
     */
    fun sizeOf(file: File): Long = when {
        !file.exists() -> 0L
        file.isDirectory -> {
            val files = file.listFiles()
            files?.takeIf { it.isNotEmpty() }?.sumOf { if (it.isDirectory) sizeOf(it) else it.length() }
                ?: 0L
        }
        else -> 0L
    }

    fun toFile(path: String?): File? {
        return if (path.isNullOrEmpty()) null else File(path)
    }

    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }

    fun delete(file: File?): Boolean {
        return when {
            file == null -> false
            file.isDirectory -> deleteRecursively(file)
            !file.exists() -> true
            file.isFile -> file.delete()
            else -> false
        }
    }

    fun deleteRecursively(file: File): Boolean {
        return when {
            !file.exists() -> true
            !file.isDirectory -> false
            // all stops at the first failing child, leaving later ones in place; a null or empty
            // listing yields null, which is != false, so the directory itself is deleted.
            file.listFiles()?.takeIf { it.isNotEmpty() }?.all { child ->
                when {
                    child.isFile -> child.delete()
                    child.isDirectory -> deleteRecursively(child)
                    else -> true
                }
            } != false -> file.delete()
            else -> false
        }
    }

    fun buildPath(dir: String): String {
        return BuilderStringDecoder.appendAndBuild(byteArrayOf(), 105, StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 119)).append(File.separatorChar)
            .append(TextDecoder.decode(byteArrayOf(), 121)).append(File.separatorChar)
            .append(dir).append(File.separatorChar))
    }
}
