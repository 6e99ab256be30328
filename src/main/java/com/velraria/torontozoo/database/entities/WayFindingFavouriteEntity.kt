package com.velraria.torontozoo.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A map place the user marked as a favourite, by its map location id.
 */
@Entity(tableName = "WayFindingFavourites")
data class WayFindingFavouriteEntity(@PrimaryKey val mapLocationId: String)
