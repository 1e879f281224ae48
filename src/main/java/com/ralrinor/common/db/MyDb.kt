/*
 * The Room database at schema version 1, holding only the DbData table, with MyDao as its access
 * object.
 */
package com.ralrinor.common.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DbData::class], version = 1, exportSchema = false)
abstract class MyDb : RoomDatabase() {
    abstract fun myDao(): MyDao
}
