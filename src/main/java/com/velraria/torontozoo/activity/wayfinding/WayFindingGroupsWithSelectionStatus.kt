/*
 * Copies each category model, setting selected only when its category is in the selected list; a
 * null category list gives an empty list.
 */
package com.velraria.torontozoo.activity.wayfinding

import com.velraria.torontozoo.activity.wayfinding.models.WayFindingCategoryModel

object WayFindingGroupsWithSelectionStatus {
    operator fun invoke(
        groupMapItems: List<WayFindingCategoryModel>?,
        selectedCategories: List<String>?
    ): List<WayFindingCategoryModel> {
        return groupMapItems?.map {
            it.copy(selected = selectedCategories?.contains(it.category) == true)
        } ?: emptyList()
    }
}
