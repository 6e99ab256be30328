/*
 * Draws the controls that sit over the wayfinding map: a horizontal strip of category buttons
 * along the bottom, and a column of round buttons at the top end for search, my location, map type
 * and favourites. All shared state lives in WayFindingViewModel as LiveData, which each composable
 * turns into Compose state with asFlow().collectAsState(), so new emissions recompose the matching
 * buttons. Clicks only call view model methods and never change the shown state themselves, except
 * the local search-bar toggle. A separate loading composable shows a centred white spinner.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import coil.compose.AsyncImage
import com.velraria.torontozoo.R
import com.velraria.torontozoo.activity.wayfinding.models.WayFindingCategoryModel
import com.velraria.torontozoo.utility.SearchBar

/**
 * Emits two sibling full-size Columns, the first pushing the category strip to the bottom and the
 * second stacking the buttons at the top end. How they overlap depends on the caller's layout.
 */
@Composable
fun WayFindingListView(wayFindingViewModel: WayFindingViewModel,backButtonVisibilityChange:(Boolean)->Unit) {

    // The initial drawables are shown until the LiveData emits. The collected values are resource
    // ids that go straight into painterResource below.
    val mapTypeButtonDrawable by wayFindingViewModel.mapTypeButtonDrawable.asFlow()
        .collectAsState(initial = R.drawable.ic_google_map_only)
    val showFavouriteButtonDrawable by wayFindingViewModel.showFavouriteButtonDrawable.asFlow()
        .collectAsState(initial = R.drawable.ic_heart)

    // Whether the search bar is open is kept only here with remember, not rememberSaveable. It
    // resets to closed when this composable leaves composition or the activity is recreated.
    var searchViewStatus by remember {
        mutableStateOf (false)
    }

    // The query lives in the view model, and closing the bar never clears it. A filter typed
    // earlier stays applied while the bar is hidden and reappears when it is reopened.
    val searchQuery by wayFindingViewModel.searchQuery.asFlow().collectAsState(initial = "")

    //bottom buttons
    Column (modifier= Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.Start){
        BottomCategoryIcons(wayFindingViewModel)
    }

    //top buttons
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(
                vertical = dimensionResource(id = R.dimen._12sdp),
                horizontal = 0.dp
            )
            .padding(
                end = dimensionResource(id = R.dimen._12sdp),
                start = 0.dp,
                top = 0.dp,
                bottom = 0.dp
            )
            .background(Color.Transparent),

        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {

        // The search field and its toggle button share one row. The button keeps its fixed 48sdp
        // size and stays at the end.
        Row (modifier= Modifier
            .padding(bottom =dimensionResource(id = R.dimen._12sdp),end=0.dp,start=0.dp,top=0.dp)
            .fillMaxWidth()
            .wrapContentHeight(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically){

            //search-bar
            if (searchViewStatus){
                // weight(1f, fill = true) gives the search box all the row width left after the
                // button. RoundedCornerShape(20) rounds the corners by 20 percent of the box size.
                Column (modifier= Modifier
                        .weight(1f, fill = true)
                        .wrapContentHeight()
                        .padding(
                            horizontal = dimensionResource(id = R.dimen._8sdp),
                            vertical = 0.dp
                        )
                        .background(
                            color = colorResource(R.color.white),
                            shape = RoundedCornerShape(20)
                        ), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    // Typing and clearing both go through setSearchQuery, so clearing is the same
                    // as typing an empty string.
                    SearchBar(
                        searchQuery = searchQuery,
                        placeholder ="type to filter...",
                        onValueChange = { wayFindingViewModel.setSearchQuery(it) },
                        onClear = { wayFindingViewModel.setSearchQuery("") }
                    )
                }

            }


            // The callback gets the opposite of the new search state. Opening search (false to
            // true) passes false and hides the back button, and closing it passes true and shows
            // it again.
            FloatingActionButton(
                onClick = {
                    searchViewStatus=!searchViewStatus
                    backButtonVisibilityChange(!searchViewStatus)
                          },
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._48sdp)),
                containerColor = colorResource(R.color.white)

            ) {
                SearchIcon()
            }

        }

        // This button only asks the view model to move the camera. It has no state of its own
        // here.
        FloatingActionButton(
            onClick = { wayFindingViewModel.zoomToMyLocation() },
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen._12sdp), end = 0.dp,start=0.dp,top=0.dp)
                .size(dimensionResource(id = R.dimen._48sdp)),
            containerColor = colorResource(R.color.white)

        ) {
            MyLocationIcon()
        }


        // The icon is not switched here. It changes only when the view model emits a new
        // mapTypeButtonDrawable after toggleMapType.
        FloatingActionButton(
            onClick = { wayFindingViewModel.toggleMapType() },
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen._12sdp), end = 0.dp,start=0.dp,top=0.dp)
                .size(dimensionResource(id = R.dimen._48sdp)),
            containerColor = colorResource(R.color.white)

        ) {
            Image(
                painterResource(id = mapTypeButtonDrawable),
                contentDescription = null
            )
        }

        // This is the last button in the column, so it has no bottom padding, unlike the ones
        // above it.
        FloatingActionButton(
            onClick = { wayFindingViewModel.showFavouritePlaces() },
            modifier = Modifier

                .size(dimensionResource(id = R.dimen._48sdp)),
            containerColor = colorResource(R.color.white)

        ) {
            Image(
                painterResource(id = showFavouriteButtonDrawable),
                contentDescription = null
            )
        }
    }

}

/**
 * Shows one CategoryItemView for each group in the view model's list, which starts empty until the
 * LiveData emits.
 */
@Composable
fun BottomCategoryIcons(wayFindingViewModel: WayFindingViewModel) {
    val wayFindingGroups by wayFindingViewModel.wayFindingGroupsWithSelectionStatus.asFlow()
        .collectAsState(initial = listOf())
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(id = R.dimen._4sdp)
            ),
    ) {

        // Each click passes the clicked model back to the view model. The highlight reads
        // model.selected, so it changes only when a new list is emitted.
        items(wayFindingGroups) { item ->
            CategoryItemView(item) {
                wayFindingViewModel.onCategoryIconClick(item)
            }
        }
    }
}

@Composable
fun CategoryItemView(
    wayFindingCategoryModel: WayFindingCategoryModel,
    onCategoryClick: () -> Unit
) {
    // Android's parseColor throws IllegalArgumentException for a string it cannot parse, which
    // would fail this composition.
    val mainColor = Color(parseColor(wayFindingCategoryModel.color))
    val whiteColor = colorResource(R.color.white)
    Box(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen._4sdp),
                vertical = dimensionResource(id = R.dimen._8sdp)
            ), contentAlignment = Alignment.TopStart
    ) {

        // Selection swaps the two colours. A selected item gets a fill in its own colour with a
        // white icon, and an unselected item gets a white fill with an icon tinted its own colour.
        FloatingActionButton(
            onClick = onCategoryClick,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen._60sdp)),
            containerColor = if (wayFindingCategoryModel.selected) mainColor else whiteColor

        ) {
            // Coil loads the icon from its URL. FillBounds stretches it over the button area left
            // after 16sdp padding on every side, so the tint turns the whole image into a single
            // colour.
            AsyncImage(
                model = wayFindingCategoryModel.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(all = dimensionResource(R.dimen._16sdp))
                    .matchParentSize(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(
                    color = if (wayFindingCategoryModel.selected) whiteColor else mainColor
                )
            )
        }


    }

}



/**
 * A full-width spinner row whose height is capped at 200sdp. The 8sdp padding and centred
 * arrangement keep the indicator in the middle.
 */
@Composable
fun FullRowLoadingBar() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.transparent))
            .heightIn(
                max = dimensionResource(R.dimen._200sdp)
            )
            .padding(all = dimensionResource(R.dimen._8sdp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = colorResource(R.color.white))
    }
}
