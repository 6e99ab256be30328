/*
 * Draws the details sheet for one map location and hands every user action back to
 * WayFindingViewModel or to WebActivity. The header toggles the item's favourite state, and its
 * square button asks the view model for directions. The row of media thumbnails passes the view
 * model a reordered image list for a dialog. Below it come the short description as HTML and one
 * button for each call-to-action link, which opens WebActivity with that link. All displayed state
 * comes from the WayFindingMapItem argument, so changes show only when the caller recomposes with
 * a new item.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.WebActivity
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingMapItem

/**
 * Emits the Box, LazyRow, HtmlText and LazyColumn as siblings with no wrapping Column, so the
 * caller's layout scope decides how they are stacked.
 */
@Composable
fun BottomSheetView(wayFindingViewModel: WayFindingViewModel, wayFindingItemForBottomSheet: WayFindingMapItem) {
    // Box children all start at the top-left corner, so their vertical positions come only from
    // their own padding.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(id = R.dimen._6sdp))
    ) {
        // The click only informs the view model, and the heart icon below reads isFavourite from
        // the passed item, so the icon changes only after the caller supplies an updated item.
        IconButton(
            onClick = {
                wayFindingViewModel.toggleFavourite(wayFindingItemForBottomSheet)
            }, modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
                .size(dimensionResource(id = R.dimen._48sdp))
        ) {
            Image(
                painter = painterResource(
                    id = if (wayFindingItemForBottomSheet.isFavourite) {
                        R.drawable.ic_heart_selected
                    }
                    else {
                        R.drawable.ic_heart
                    }
                ), contentDescription = null
            )
        }
        // Inset by a quarter of the screen width on each side, the line spans the middle half; for
        // example, a 400dp-wide screen gives 100dp insets and a 200dp line.
        Divider(
            thickness = dimensionResource(id = R.dimen._2sdp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = (
                            LocalConfiguration.current.screenWidthDp * .25f
                            ).dp, vertical = dimensionResource(id = R.dimen._8sdp)
                )
        )
        // The 30sdp top padding pushes the title row below the heart button and divider, which
        // share the same Box origin.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
                .padding(top = dimensionResource(id = R.dimen._30sdp))
        ) {
            // weight(1f, true) gives the title all the width the card doesn't take, which keeps
            // the card at the row's end; a null name shows as empty text.
            Text(
                text = wayFindingItemForBottomSheet.locationItem.locationName() ?: "",
                style = MaterialTheme.typography.h5,
                color = colorResource(id = R.color.black),
                modifier = Modifier
                    .weight(1f, true)
                    .padding(dimensionResource(id = R.dimen._4sdp))
            )

            // Placing clip before clickable bounds the click ripple to the 30-percent rounded
            // corners.
            Card(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._60sdp))
                    .clip(RoundedCornerShape(30))
                    .clickable {
                        wayFindingViewModel.getDirections(wayFindingItemForBottomSheet)
                    },
                elevation = dimensionResource(id = R.dimen._4sdp)
            ) {

                Image(
                    painter = painterResource(id = R.drawable.bottom_sheet_button_background),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )

            }
        }
    }
    LazyRow(
        modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen._8sdp))
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // One thumbnail card is shown for each entry in mediaUrls.
        items(wayFindingItemForBottomSheet.mediaUrls) { item ->
            Card(
                shape = RoundedCornerShape(20),
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._4sdp),
                        vertical = dimensionResource(id = R.dimen._6sdp)
                    )
                    .clickable {
                        // Moves the tapped image to the front of the list: for [a, b, c], tapping
                        // b gives [b] + [a, c] = [b, a, c]. List.minus removes only the first
                        // match, so duplicate URLs keep their count.
                        wayFindingViewModel.setShowImagesInDialog(
                            listOf(item) + wayFindingItemForBottomSheet.mediaUrls.minus(item)
                        )
                    }
            ) {
                // FillBounds stretches each image to the 64sdp square, so a non-square image is
                // distorted instead of cropped.
                AsyncImage(
                    model = item, contentDescription = null, modifier = Modifier
                        .size(dimensionResource(id = R.dimen._64sdp)), contentScale = ContentScale.FillBounds
                )
            }
        }
    }
    // A null short description is passed as an empty string rather than skipping the composable.
    HtmlText(
        html = wayFindingItemForBottomSheet.locationItem.locationShortDescription() ?: "",
        modifier =
        Modifier
            .padding(start = dimensionResource(id = R.dimen._8sdp))
    )

    // The heightIn cap of 150sdp keeps a long call-to-action list from growing the sheet; extra
    // buttons scroll inside the column.
    LazyColumn(
        modifier = Modifier
            .padding(vertical = dimensionResource(id = R.dimen._8sdp))
            .fillMaxWidth()
            .heightIn(max = dimensionResource(id = R.dimen._150sdp))
    ) {
        // A null callToAction list becomes an empty list, so no buttons are drawn.
        items(wayFindingItemForBottomSheet.locationItem.callToAction() ?: emptyList()) { item ->
            val context = LocalContext.current
            // WebActivity receives the link under the "more_info_url" extra key, and any consumer
            // must read that same key.
            TextButton(
                onClick = {
                    context.startActivity(
                        Intent(
                            context,
                            WebActivity::class.java
                        ).putExtra(
                            "more_info_url",
                            item.link()
                        )
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen._20sdp),
                        vertical = dimensionResource(id = R.dimen._4sdp)
                    )
                    .background(
                        color = colorResource(id = R.color.green),
                        shape = RoundedCornerShape(20)
                    )
            ) {
                // A null action name shows as an empty label, but the button stays clickable.
                Text(
                    item.name() ?: "",
                    color = colorResource(
                        id = R.color.white
                    ),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
