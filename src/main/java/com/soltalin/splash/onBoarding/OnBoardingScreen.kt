/*
 * Shows onboarding as a row of timed stories: a horizontal pager of pages, with one progress bar
 * per page drawn on top. The selected bar fills slowly and, once full, moves the pager to the next
 * page. A manual swipe moves the selection through the pager state instead. The pager and the bars
 * share one current-page index, and the start callback is passed down unchanged to each page.
 */
package com.soltalin.splash.onBoarding

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OnBoardingScreen(
    onStartClicked: () -> Unit = {}
) {
    // A new model is built on every recomposition of this function, and only its page list is
    // used.
    val onBoardingUiModel = OnBoardingUiModel()

    OnBoardingStories(
        listOfPages = onBoardingUiModel.onBoardingList,
        onStartClicked = onStartClicked
    )
}

@Composable
fun OnBoardingStories(
    listOfPages: List<OnBoardingModel>,
    onStartClicked: () -> Unit = {}
) {
    // The page count comes from the list, so the pager and the bar row always have the same number
    // of entries.
    val pagerState = rememberPagerState { listOfPages.size }

    val coroutineScope = rememberCoroutineScope()
    // Index of the bar that is filling. It follows the pager and is also advanced when a bar
    // fills.
    var currentPage by remember { mutableIntStateOf(0) }

    // Keeps the selected bar in step with the pager when the user swipes by hand.
    LaunchedEffect(pagerState.currentPage) {
        currentPage = pagerState.currentPage
    }

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Drawn first so that the bar row, declared after it in the Box, sits on top of the pages.
        StoryImage(pagerState, listOfPages, onStartClicked)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The padded empty spacer is 8dp wide, and with the 4dp gap the first bar starts 12dp
            // in.
            Spacer(modifier = Modifier.padding(4.dp))
            for (i in listOfPages.indices) {
                LinearIndicator(
                    modifier = Modifier.weight(1f),
                    onAnimationEnd = {
                        coroutineScope.launch {
                            // move on to the next story once the current indicator is full
                            if (currentPage < listOfPages.lastIndex) {
                                // The index is raised before the scroll, so the next bar starts
                                // filling while the pager animates. For example, with three pages,
                                // finishing bar 1 moves to page 2, and finishing bar 2 does
                                // nothing.
                                currentPage++
                                pagerState.animateScrollToPage(currentPage)
                            }
                        }
                    },
                    isSelected = i == currentPage
                )
            }
        }
    }
}

/**
 * Displays an image for the story.
 */
@Composable
fun StoryImage(
    pagerState: PagerState,
    lisOfPages: List<OnBoardingModel>,
    onStartClicked: () -> Unit = {}
) {
    HorizontalPager(state = pagerState) { page ->
        Surface {
            StoryPage(pageList = lisOfPages, page = page, onStartClicked = onStartClicked)
        }
    }
}

@Composable
fun LinearIndicator(
    modifier: Modifier,
    isSelected: Boolean = false,
    onAnimationEnd: () -> Unit
) {
    // Kept across selection changes, so a bar that loses selection keeps its partial fill and a
    // finished bar stays full.
    var progress by remember { mutableFloatStateOf(0.0f) }
    // The drawn value eases toward each new step instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )

    if (isSelected) {
        // The effect exists only while this bar is selected. Deselection cancels it, and
        // reselection restarts it from the stored progress, firing the callback at once if the bar
        // is already full.
        LaunchedEffect(Unit) {
            while (progress < 1f) {
                // Steps of 0.01 every 100 ms take about 100 steps, or roughly ten seconds, to fill
                // the bar.
                progress += 0.01f
                delay(100) // Adjust speed here
            }
            onAnimationEnd()
        }
    }

    LinearProgressIndicator(
        progress = { animatedProgress },
        modifier = modifier
            .padding(vertical = 12.dp)
            .clip(RoundedCornerShape(12.dp)),
        color = Color.White,
        trackColor = Color.Gray.copy(alpha = 0.2f),
        drawStopIndicator = {} // no stop indicator
    )
}
