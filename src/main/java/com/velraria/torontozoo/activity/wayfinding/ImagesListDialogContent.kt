/*
 * Shows a dialog body with a sideways-scrolling row of images built from the given URLs and a
 * round close button over its top-right corner. A Box stacks both children in the same space. The
 * LazyRow fills that space, and the Row is drawn after it, on top. Tapping the button only calls
 * onDialogClose, so the caller decides how the dialog is dismissed.
 */
package com.velraria.torontozoo.activity.wayfinding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.velraria.torontozoo.R

@Composable
fun ImagesListDialogContent(imagesUrls: List<String>, onDialogClose: () -> Unit) {
    // The clip comes before the background so that the white fill takes the rounded shape.
    // RoundedCornerShape(10) is a percentage, so the corners grow with the dialog's size.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(10))
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
        ) {
            ImagesListItems(imagesUrls = imagesUrls)
        }

        // This Row is declared after the LazyRow so it is drawn above the images and gets taps
        // where they overlap. Arrangement.End pushes the button to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(id = R.dimen._4sdp)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = onDialogClose,
                modifier = Modifier
                    .background(colorResource(id = R.color.grey), CircleShape)
            ) {
                Icon(Icons.Rounded.Close, "contentDescription", tint = colorResource(id = R.color.white))
            }
        }
    }
}
