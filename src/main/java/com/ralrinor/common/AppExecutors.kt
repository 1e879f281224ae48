/*
 * Holds three executors that the app shares. Disk work runs on a single thread in submission
 * order. Network work runs on a fixed pool of three threads. The third executor posts each task to
 * the main looper.
 */
package com.ralrinor.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * diskIO 为单线程，Room 的读写按提交顺序执行
 */
class AppExecutors {

    // daemon 线程，不阻止宿主 JVM 退出
    private val threads = ThreadFactory { Thread(it).apply { isDaemon = true } }
    private val diskIO = Executors.newSingleThreadExecutor(threads)
    private val networkIO = Executors.newFixedThreadPool(3, threads)
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Every task is posted to the main looper's queue, so it runs later on the main thread even
     * when the caller is already there.
     */
    private val mainThread = Executor { mainHandler.post(it) }

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread
}
