/*
 * Draws the page at index page of pageList. The image is cropped to fill the whole box. A column
 * anchored at the bottom holds the title, description and a full-width button whose label comes
 * from StartButtonLabel. onStartClicked defaults to doing nothing.
 */
package com.soltalin.splash.onBoarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One story: its image fills the page, with the title, the description and the start button
 * over its lower part.
 */
@Composable
fun StoryPage(
    pageList: List<OnBoardingModel>,
    page: Int,
    onStartClicked: () -> Unit = {}
) {
    // page must be a valid index, or the lookup throws IndexOutOfBoundsException; image, title and
    // description are resource ids read through painterResource and stringResource.
    val story = pageList[page]
    Box(modifier = Modifier.fillMaxSize()) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(story.image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Drawn after the image inside the Box, so it sits on top of it, aligned to the bottom
        // with a 24 dp inset all round and 12 dp between children.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = stringResource(story.title),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(story.description),
                color = Color.White,
                fontSize = 16.sp
            )
            // With the default empty lambda, the button does nothing unless a caller passes
            // onStartClicked.
            Button(onClick = onStartClicked, modifier = Modifier.fillMaxWidth()) {
                StartButtonLabel()
            }
        }
    }
}
