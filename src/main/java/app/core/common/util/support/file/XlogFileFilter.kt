/*
 * Accepts only files whose name ends in .xlog, compared case-sensitively.
 */
package app.core.common.util.support.file

import java.io.File
import java.io.FileFilter

object XlogFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.name.endsWith(".xlog")
    }
}
