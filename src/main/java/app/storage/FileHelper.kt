/*
 * Holds file utilities: turning a path into a File, deleting files or whole directory trees,
 * hex-encoding a string digest, and picking a cache directory. The path-based delete goes through
 * toFile and then the File-based delete, which hands directories to deleteRecursive.
 */
package app.storage

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.NoSuchAlgorithmException
import support.strings.StringDecoder

object FileHelper {
    /**
     * Null and empty paths both give null, which the File-based delete turns into false.
     */
    fun toFile(path: String?): File? {
        if (path.isNullOrEmpty()) {
            return null
        }
        return File(path)
    }

    fun delete(path: String?): Boolean {
        val file = toFile(path)
        return delete(file)
    }

    /**
     * Returns the lowercase hex of the digest of the string's UTF-8 bytes. The input itself comes
     * back when it is empty or when the algorithm lookup throws.
     */
    fun hashString(data: String): String {
        if (data.isEmpty()) {
            return data
        }
        var hash = data
        try {
            val algorithm = StringDecoder.decode(byteArrayOf(), 182)
            val instance = java.security.MessageDigest.getInstance(algorithm)
            data.let { d1 ->
                val digest = instance.digest(d1.toByteArray())
                StringBuffer().apply {
                    digest.toList().forEach {
                        // Masking with 255 turns a negative byte such as -1 into 255, so
                        // toHexString gives "ff" and not a sign-extended int.
                        val str = Integer.toHexString(255 and it.toInt())
                        when {
                            // pad single hex digits
                            str.length == 1 -> append(StringDecoder.decode(byteArrayOf(), 86)).append(str)
                            else -> append(str)
                        }

                    }
                }
            }.toString().also {
                hash = it
            }
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        } catch (ex: NoSuchAlgorithmException) {
            ex.printStackTrace()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return hash
    }

    /**
     * A missing path counts as deleted and returns true. Something that exists but is neither a
     * directory nor a regular file returns false.
     */
    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        if (file.isDirectory) {
            return deleteRecursive(file)
        }
        if (!file.exists()) {
            return true
        }
        return file.isFile && file.delete()
    }

    /**
     * Deletes children depth-first and stops at the first failure, returning false and leaving the
     * remaining entries in place.
     */
    fun deleteRecursive(fileOrDirectory: File): Boolean {
        if (!fileOrDirectory.exists()) {
            return true
        }
        if (!fileOrDirectory.isDirectory) {
            return false
        }
        val children = fileOrDirectory.listFiles()
        // listFiles returns null on an I/O error. The directory delete is then tried directly, and
        // it fails if the directory still has contents.
        if (children == null || children.isEmpty()) {
            return fileOrDirectory.delete()
        }
        for (child in children) {
            if (child.isFile) {
                if (!child.delete()) {
                    return false
                }
                continue
            }
            if (child.isDirectory && !deleteRecursive(child)) {
                return false
            }
        }
        return fileOrDirectory.delete()
    }

    fun getDiskCacheDir(context: Context): File {
        // Falls back to the internal cacheDir when externalCacheDir is null, as when external
        // storage is unavailable.
        return context.externalCacheDir ?: context.cacheDir
    }
}
