package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance

class ImagesListContent(private val imagesUrls: List<String>) : (LazyListScope) -> Unit {
    /**
     * Adds one item per URL with no keys, and every content type is null.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(imagesUrls.size, null, ItemContentTypeAt(NoItemKey, imagesUrls),
            composableLambdaInstance(-632812321, true, ItemContent(imagesUrls))
        )
    }
}
