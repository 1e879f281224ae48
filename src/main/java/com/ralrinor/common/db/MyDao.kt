/*
 * Room access to the key/value table. Inserts replace any row with the same key. Reads come either
 * as observable LiveData or as a direct result returned on the calling thread.
 */
package com.ralrinor.common.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class MyDao {

    /**
     * REPLACE makes this an upsert: saving an existing key overwrites its value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(d: DbData)

    fun save(key: String, value: String) = insert(DbData(key, value))

    @Query("SELECT * FROM db_data WHERE data_key = :key")
    abstract fun load(key: String): LiveData<DbData?>

    @Query("SELECT * FROM db_data WHERE data_key = :key")
    abstract fun get(key: String): DbData?

    @Query("DELETE FROM db_data WHERE data_key NOT IN (:keys)")
    abstract fun deleteAllExcept(keys: Array<String>)
}
