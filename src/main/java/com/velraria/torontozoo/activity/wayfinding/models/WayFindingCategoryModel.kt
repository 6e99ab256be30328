package com.velraria.torontozoo.activity.wayfinding.models

/**
 * This is a map category
 */
data class WayFindingCategoryModel(
    val category: String,
    val iconUrl: String,
    val color: String,
    var selected: Boolean = false,
    val items: List<WayFindingMapItem>
) {
    constructor(category: String, wayFindingMapItems: List<WayFindingMapItem>) :
        this(category, iconUrl = "", color = "#FF0000", items = wayFindingMapItems)

    @set:JvmName("setIsSelected")
    var isSelected by this::selected

    val wayFindingMapItems by this::items
}
