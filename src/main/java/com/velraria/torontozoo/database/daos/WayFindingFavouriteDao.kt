/*
 * Room DAO for the WayFindingFavourites table. Suspend functions do one-shot reads and writes,
 * while getAllLiveData re-emits whenever the table changes.
 */
package com.velraria.torontozoo.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velraria.torontozoo.database.entities.WayFindingFavouriteEntity

@Dao
interface WayFindingFavouriteDao {
    /**
     * Room's default ABORT strategy applies, so inserting an existing primary key throws.
     */
    @Insert
    suspend fun insert(wayFindingFavouriteEntity: WayFindingFavouriteEntity)

    @Insert
    suspend fun insertAll(wayFindingFavouriteEntities: Array<WayFindingFavouriteEntity>)

    @Query("SELECT * FROM WayFindingFavourites")
    suspend fun getAll(): List<WayFindingFavouriteEntity>

    @Query("SELECT * FROM WayFindingFavourites")
    fun getAllLiveData(): LiveData<List<WayFindingFavouriteEntity>>

    /**
     * Matches rows by primary key only. Deleting a missing row is not an error.
     */
    @Delete
    suspend fun delete(wayFindingFavouriteEntity: WayFindingFavouriteEntity)

    @Query("DELETE from WayFindingFavourites")
    suspend fun deleteAll()
}
