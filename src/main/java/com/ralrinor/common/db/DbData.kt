/*
 * The Room table db_data, holding string key/value pairs with data_key as the primary key.
 */
package com.ralrinor.common.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "db_data")
data class DbData(@PrimaryKey val data_key: String, val data_value: String)
