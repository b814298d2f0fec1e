/*
 * Shows one or more images full screen inside a modal bottom sheet with square corners and no drag
 * handle, paging sideways between them. The single-image overload wraps its string in a
 * one-element list and forwards to the list overload, so both share one layout. Tapping the black
 * pager area toggles a fading top bar. Its navigation icon dismisses the sheet, and its download
 * action appears only when a callback is given and the visible image parses as a URL.
 */
package com.soltalin.ui.fullscreen

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.soltalin.ui.component.SoltalinTopAppBar
import com.soltalin.ui.extension.isUrl

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun FullScreenImage(
    image: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onDownload: (() -> Unit)? = null
) {
    // Adapts the no-argument download callback into one that takes and ignores the image string; a
    // null callback stays null, so no download button is shown.
    FullScreenImage(
        modifier = modifier,
        images = listOf(image),
        onDismissRequest = onDismissRequest,
        onDownload = onDownload?.let { download -> { _: String -> download() } }
    )
}

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun FullScreenImage(
    images: List<String>,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    initialImage: String? = null,
    onDownload: ((String) -> Unit)? = null
) {
    // Starts visible and survives recomposition; it resets to visible only when this composable
    // leaves the composition.
    var showBar by remember { mutableStateOf(true) }
    // With images [a, b, c] and initialImage b, indexOf gives page 1; a null initialImage starts
    // at page 0. The pageCount lambda rereads images.size, so the count follows the current list.
    val pagerState = rememberPagerState(
        initialPage = initialImage?.let { images.indexOf(it) } ?: 0,
        pageCount = { images.size }
    )

    // Skipping the partial state makes the sheet open straight to full height instead of stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        shape = RectangleShape,
        dragHandle = null
    ) {
        Box {
            // The pager is drawn first in the Box, so the top bar below overlays it rather than
            // pushing it down.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // A null indication with its own interaction source gives the tap no
                        // ripple, so the toggle shows no visual feedback on the image.
                        showBar = showBar.not()
                    }
            ) { page ->
                AsyncImage(
                    model = images[page],
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Fades the top bar in and out when showBar changes instead of switching it abruptly.
            androidx.compose.animation.AnimatedVisibility(
                visible = showBar,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // The actions read pagerState.currentPage on each recomposition, so the download
                // button follows whichever page is visible. A local, non-URL image shows no
                // button.
                SoltalinTopAppBar(
                    title = "",
                    colors = FullScreenDefaults.topAppBarColors,
                    onNavigationIconClicked = onDismissRequest,
                    actions = {
                        val image = images[pagerState.currentPage]
                        val isUrl = Uri.parse(image).isUrl()
                        if (onDownload != null && isUrl) {
                            // Passes the visible page's string, so the caller downloads the image
                            // currently shown.
                            IconButton(
                                onClick = {
                                    onDownload(image)
                                }
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Download,
                                    contentDescription = "download image"
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Previews the single-image overload with a remote image and no download callback, so only the
 * navigation icon appears in the bar.
 */
@Preview
@Composable
private fun PreviewFullScreenImage() {
    MaterialTheme {
        FullScreenImage(
            image = "https://images.unsplash.com/photo-1682695793635-9fa0e1354236?fm=jpg&q=60&w=3000&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8M3x8b25lJTIwcGllY2V8ZW58MHx8MHx8&auto=format&fit=crop&w=500&q=60",
            onDismissRequest = {},
        )
    }
}
