/*
 * Room database with a single table of way-finding favourites, exposing its DAO; Room generates
 * the implementation.
 */
package com.velraria.torontozoo.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velraria.torontozoo.database.daos.WayFindingFavouriteDao
import com.velraria.torontozoo.database.entities.WayFindingFavouriteEntity

/**
 * Schema export is off, so no schema file is written for version 1.
 */
@Database(
    entities = [WayFindingFavouriteEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wayFindingFavouriteDao(): WayFindingFavouriteDao
}
