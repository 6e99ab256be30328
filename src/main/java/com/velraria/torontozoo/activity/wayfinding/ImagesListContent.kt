/*
 * Adds one lazy-list item per URL, with no keys and with content types taken from NoContentType
 * through ItemContentTypeAt.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.ImagesListItems(imagesUrls: List<String>) {
    items(imagesUrls.size, null, ItemContentTypeAt(NoContentType, imagesUrls)) { index ->
        ItemContent(imagesUrls, index)
    }
}
