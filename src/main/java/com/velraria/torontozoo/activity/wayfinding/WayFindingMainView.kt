/*
 * Builds the Compose UI for the way-finding screen: a modal bottom sheet over a transparent
 * scaffold, a navigation card, a back button, HTML text and a full-screen image dialog.
 * WayFindingMainView is the root: it turns the view model's LiveData into Compose state through
 * asFlow and collectAsState and passes the view model down to MainScaffoldView. MainScaffoldView
 * opens the sheet while the view model holds a selected item, and clears that item when the sheet
 * is dismissed. User actions reach the view model through calls such as startNavigation,
 * exitNavigation and consumeToastMessage, or leave through the onDismissClick callback.
 */
package com.velraria.torontozoo.activity.wayfinding

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import androidx.lifecycle.asFlow
import com.velraria.torontozoo.R

/**
 * Root composable, and the only place in this file that shows the image dialog and toasts; the
 * dismiss callback is handed down unchanged to the scaffold content.
 */
@Composable
fun WayFindingMainView(wayFindingViewModel: WayFindingViewModel, onDismissClick: () -> Unit) {
    // Each collectAsState starts at null until the LiveData emits, so the dialog and toast stay
    // absent on the first frame.
    val showImages by wayFindingViewModel.showImagesInDialog.asFlow().collectAsState(null)
    val toastMessage by wayFindingViewModel.toastMessages.asFlow().collectAsState(null)
    val context = LocalContext.current

    MaterialTheme {
        MainScaffoldView(wayFindingViewModel, onDismissClick)

        // The dialog exists only while the view model holds a non-null image list; its close
        // callback is built from the view model and passed to the dialog and its content.
        showImages?.let { images ->
            imagesListDialog(images, ClearImagesInDialogAction(wayFindingViewModel))
        }

        // The toast is raised during composition for each non-null message, and the view model is
        // told right after, through consumeToastMessage, that the message has been shown.
        toastMessage?.let { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            wayFindingViewModel.consumeToastMessage()
        }
    }
}

/**
 * Wraps the main content in a modal bottom sheet whose contents come from the view model's
 * selected item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MainScaffoldView(wayFindingViewModel: WayFindingViewModel, onDismissClick: () -> Unit) {
    val wayFindingItem by wayFindingViewModel.wayFindingItemForBottomSheet.asFlow()
        .collectAsState(null)
    // Passed on as a State object and not unwrapped, so only MainScaffoldContent reads it and
    // reacts to changes.
    val isInDirectionsMode = wayFindingViewModel.isInDirectionsMode.asFlow().collectAsState(false)
    // Local UI state that starts visible; it lives only as long as this composable stays in the
    // composition.
    val backButtonVisible = remember { mutableStateOf(true) }
    // The state is remembered per initialValue, so setting or clearing wayFindingItem gives a new
    // state, Expanded or Hidden: the sheet opens and closes with the item. skipHalfExpanded limits
    // the sheet to Hidden or Expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = if (wayFindingItem == null) ModalBottomSheetValue.Hidden else ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
        confirmValueChange = {
            // Dismissing the sheet clears the selected item
            if (it == ModalBottomSheetValue.Hidden) {
                wayFindingViewModel.setWayFindingItemForBottomSheetLocationId(null)
            }
            return@rememberModalBottomSheetState true
        })

    // The sheet column is sized at 60 percent of screen height, for example 480dp on an 800dp
    // screen, and scrolls when BottomSheetView is taller than that.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((LocalConfiguration.current.screenHeightDp * 0.6f).dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                wayFindingItem?.let {
                    BottomSheetView(wayFindingViewModel, it)
                }
            }

        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStartPercent = 5, topEndPercent = 5)
    ) {
        // The transparent background lets the content behind the sheet show through; the
        // scaffold's inner padding is passed on as the last argument.
        Scaffold(
            backgroundColor = Color.Transparent
        ) {
            MainScaffoldContent(wayFindingViewModel, onDismissClick, backButtonVisible, isInDirectionsMode, it)
        }
    }
}

/**
 * Draws a floating button at the top-start corner across the full width; tapping it runs
 * onDismissClick directly.
 */
@Composable
fun BackButton(onDismissClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(dimensionResource(R.dimen._8sdp))
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FloatingActionButton(
            onClick = onDismissClick, containerColor = colorResource(R.color.lightGrey)
        ) {
            backButtonIcon()
        }
    }
}

/**
 * Bottom-aligned card that shows the destination and leg summary, then either a start button or
 * the current step, depending on navigation mode.
 */
@Composable
fun NavigationView(wayFindingViewModel: WayFindingViewModel) {
    val navigationInfo = wayFindingViewModel.navigationInfo.asFlow().collectAsState(null)
    val isInNavigationMode = wayFindingViewModel.isInNavigationMode.asFlow().collectAsState(false)
    val activeStep = wayFindingViewModel.activeStep.asFlow().collectAsState(null)

    Column(
        modifier = Modifier
            .padding(dimensionResource(id = R.dimen._8sdp))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(id = R.color.white))
                .padding(dimensionResource(R.dimen._12sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row, including the exit button, appears only once navigationInfo is
            // non-null; a null location name is shown as empty text.
            navigationInfo.value?.let { info ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(info.wayFindingMapItem.locationItem.locationName() ?: "", style = MaterialTheme.typography.h6)

                        Row {
                            Text(
                                info.leg.distance.text,
                                color = colorResource(R.color.green),
                                style = MaterialTheme.typography.body1
                            )
                            Spacer(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._8sdp)))
                            Text(
                                info.leg.duration.text,
                                color = colorResource(R.color.info_light_green),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }

                    // Leaving navigation goes through the view model, and this card redraws from
                    // the state it then emits.
                    IconButton(
                        onClick = { wayFindingViewModel.exitNavigation() },
                        modifier = Modifier.background(
                            colorResource(id = R.color.grey),
                            CircleShape
                        )
                    ) {
                        exitNavigationIcon()
                    }
                }
            }


            // The divider is drawn even when navigationInfo is still null.
            Divider(modifier = Modifier.padding(dimensionResource(R.dimen._4sdp)))

            // Before navigation starts, the card offers only the start button; once
            // isInNavigationMode is true it shows the active step instead.
            if (!isInNavigationMode.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // With only one weighted child in the row, the 0.5 weight still gives the
                    // button all of the row's width apart from its padding.
                    OutlinedButton(
                        onClick = { wayFindingViewModel.startNavigation() },
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(dimensionResource(R.dimen._4sdp))
                    ) {
                        startNavigationLabel()
                    }
                }
            } else {
                // A null active step leaves this part empty even in navigation mode.
                activeStep.value?.let {
                    Column(
                        modifier = Modifier.padding(dimensionResource(R.dimen._8sdp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                        ) {
                            // Step instructions arrive as HTML, so they go through HtmlText and
                            // not a plain Text.
                            HtmlText(it.html_instructions, Modifier.padding(vertical = dimensionResource(R.dimen._4sdp)))
                        }

                        Row {
                            Text(
                                it.distance.text,
                                color = colorResource(R.color.green),
                                style = MaterialTheme.typography.body2
                            )
                            Spacer(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen._8sdp)))
                            Text(
                                it.duration.text,
                                color = colorResource(R.color.info_light_green),
                                style = MaterialTheme.typography.button
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Hosts an Android view built by HtmlTextViewFactory. The update block re-parses the HTML in
 * compact mode, which separates block elements with single line breaks, and sets it as the view's
 * text whenever html changes.
 */
@Composable
fun HtmlText(html: String, modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier,
        factory = HtmlTextViewFactory,
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    )
}

/**
 * Full-screen dialog listing the given image URLs. Back press, tapping outside and the content's
 * own close action all invoke onDialogClose.
 */
@Composable
fun imagesListDialog(imagesUrls: List<String>, onDialogClose: () -> Unit) {
    // usePlatformDefaultWidth is false so the Surface's fillMaxSize can span the whole screen and
    // not the platform's default dialog width.
    Dialog(onDismissRequest = onDialogClose, properties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        usePlatformDefaultWidth = false
    ),
        content = {
            Surface(
                modifier = Modifier.fillMaxSize()
            ) {
                ImagesListDialogContent(imagesUrls, onDialogClose)
            }
        })
}
