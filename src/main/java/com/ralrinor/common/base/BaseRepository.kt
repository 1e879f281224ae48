/*
 * Stores values as JSON strings under string keys through the DAO from BaseApplication's database.
 * Writes and one-shot reads run on the disk IO executor. getData and getListData map the DAO's
 * LiveData for a key through Gson.
 */
package com.ralrinor.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class BaseRepository {

    /**
     * Both values are read from BaseApplication's companion when the repository is constructed, so
     * attachBaseContext must have run first or these lateinit reads throw.
     */
    val appExecutors = BaseApplication.myAppExecutors
    protected val db = BaseApplication.myDb


    /**
     * 保存数据
     * @param key 获取数据的key值
     * @param value 要存入的数据值
     */
    fun <T> saveData(key: String, value: T?) {
        appExecutors.diskIO().execute {
            db.myDao().save(key, Gson().toJson(value))
        }
    }

    /**
     * 获取数据
     * @param key 获取数据的key值
     * @param clazz 数据类型的字节码
     */
    fun <T> getData(key: String, clazz: Class<T>): LiveData<T> {
        return Transformations.map(db.myDao().load(key)) {
            Gson().fromJson(it?.data_value ?: "", clazz)
        }
    }

    fun <T> getMData(key: String, clazz: Class<T>, t: (T?) -> Unit) {
        appExecutors.diskIO().execute {
            // The callback runs on the disk IO thread, and only if a row exists for the key.
            db.myDao().get(key)?.let {
                t(Gson().fromJson(it.data_value, clazz))
            }
        }
    }

    /**
     * 获取 list 数据
     * @param key 获取数据的key值
     * @param clazz 列表元素的字节码
     */
    fun <T> getListData(key: String, clazz: Class<T>): LiveData<List<T>> {
        return Transformations.map(db.myDao().load(key)) {
            // The element class builds the list type; for example, String::class.java parses as
            // List<String>.
            Gson().fromJson(it?.data_value ?: "", TypeToken.getParameterized(List::class.java, clazz).type)
        }
    }
}
