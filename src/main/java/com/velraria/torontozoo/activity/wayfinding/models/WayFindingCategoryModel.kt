package com.velraria.torontozoo.activity.wayfinding.models

/**
 * This is a map category
 */
data class WayFindingCategoryModel(
    val category: String,
    val iconUrl: String,
    val color: String,
    val selected: Boolean = false,
    val items: List<WayFindingMapItem>
)
