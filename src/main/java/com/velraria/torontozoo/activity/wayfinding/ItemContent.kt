package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.velraria.torontozoo.R

/**
 * Draws one list image, loaded asynchronously from its URL, fitted and centred.
 */
class ItemContent(
    private val items: List<String>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        receiver: LazyItemScope,
        index: Int,
        composer: Composer,
        i: Int
    ) {
        sourceInformation(composer, "C145@6530L22:LazyDsl.kt#428nma")
        var dirty: Int = i

        // 0x4 or 0x2 records whether the scope changed, 0x20 or 0x10 whether the index changed;
        // each is computed only when the caller left it unset.
        if (dirty and 0xe == 0) {
            dirty =
                dirty or if (composer.changed(receiver)) 0x4 else 0x2
        }
        if (dirty and 0x70 == 0) {
            dirty =
                dirty or if (composer.changed(index)) 0x20 else 0x10
        }

        if (dirty and 0x2db xor 0x92 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // Throws if index is outside items.
            val imageUrl = items[index]
            // Keeps the scope bits and recomputes the second slot for imageUrl, so the image can
            // skip when the index moved but the URL is the same.
            var itemDirty = dirty and 0xe
            if (itemDirty and 0x70 == 0) {
                itemDirty =
                    itemDirty or if (composer.changed(imageUrl)) 0x20 else 0x10
            }
            if (itemDirty and 0x2d1 xor 0x90 != 0 || !composer.skipping) {
                val modifier = Modifier.fillMaxSize().padding(
                    horizontal = dimensionResource(id = R.dimen._4sdp, composer, 0)
                )
                // Shifting itemDirty right by 3 moves the imageUrl bits into the slot for the
                // first argument, so 0x20 becomes 0x4.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = modifier,
                    transform = AsyncImagePainter.DefaultTransform,
                    onState = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    alpha = DefaultAlpha,
                    colorFilter = null,
                    filterQuality = FilterQuality.Low,
                    composer,
                    0x180030 or ((itemDirty shr 3) and 0xe),
                    0x3b8
                )
            } else {
                composer.skipToGroupEnd()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
