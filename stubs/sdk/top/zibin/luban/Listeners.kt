// Stand-in for Luban (image compression): the callbacks of a compression run.
package top.zibin.luban

import java.io.File

fun interface CompressionPredicate {
    fun apply(path: String): Boolean
}

fun interface OnRenameListener {
    fun rename(filePath: String): String
}

interface OnCompressListener {
    fun onStart()
    fun onSuccess(file: File?)
    fun onError(e: Throwable?)
}
