/*
 * Hilt module that builds the Room database file toronto_zoo.db once per app process and hands out
 * its WayFindingFavouriteDao.
 */
package com.velraria.torontozoo.utility

import android.content.Context
import androidx.room.Room
import com.velraria.torontozoo.database.AppDatabase
import com.velraria.torontozoo.database.daos.WayFindingFavouriteDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the app's Room database and its DAO.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "toronto_zoo.db").build()

    /**
     * Unscoped, so each injection calls the accessor again, but the database it comes from is the
     * single shared instance.
     */
    @Provides
    fun provideWayFindingFavouriteDao(appDatabase: AppDatabase): WayFindingFavouriteDao =
        appDatabase.wayFindingFavouriteDao()
}
