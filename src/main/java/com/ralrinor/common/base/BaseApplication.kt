/*
 * Builds the Room database named my-db in attachBaseContext and copies it and the executors into
 * companion fields. Code that has no context, such as repositories, can then reach them.
 */
package com.ralrinor.common.base

import android.app.Application
import android.content.Context
import android.os.Process
import androidx.room.Room
import com.ralrinor.common.AppExecutors
import com.ralrinor.common.db.MyDb
import com.ralrinor.common.util.SystemUtils

open class BaseApplication : Application() {



    /**
     * 数据库对象
     */
    lateinit var db: MyDb

    val appExecutors by lazy {
        AppExecutors()
    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        base?.let {
            // This runs in every process of the app, before the process-name check in onCreate.
            db = Room.databaseBuilder(it, MyDb::class.java, "my-db").build()
            myDb = db
            // Reading appExecutors here forces its lazy creation.
            myAppExecutors = appExecutors
        }
    }

    override fun onCreate() {
        super.onCreate()
        // 非主进程时直接返回
        SystemUtils.getProcessName(Process.myPid())?.let {
            if (it != packageName) {
                return
            }
        }

    }


    companion object {
        lateinit var myDb: MyDb
        lateinit var myAppExecutors: AppExecutors
    }
}
