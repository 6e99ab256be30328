/*
 * Renders one image from a URL list at the given index, loaded asynchronously by Coil, scaled to
 * fit and padded horizontally.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.velraria.torontozoo.R

@Composable
fun ItemContent(items: List<String>, index: Int) {
    // ImagesListItems passes only indices below items.size, so this lookup stays in range.
    val imageUrl = items[index]
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier.fillMaxSize().padding(horizontal = dimensionResource(id = R.dimen._4sdp)),
        contentScale = ContentScale.Fit
    )
}
