/*
 * Draws a five-step horizontal progress stepper for a service order, with a bar and a label for
 * each step. StepperView holds shared state naming the step that may run next. Each StepperItem
 * fills its bar on a timer and then reports the following index, which StepperView lets start only
 * while it is within the order's status, so bars fill one after another.
 */
package com.soltalin.service.order.details

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.soltalin.common.order.listTickets
import com.soltalin.common.order.statusOrder

import kotlinx.coroutines.delay

@Composable
fun StepperView(
    status: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Null means no step has finished yet and is read as true, so the first step may start.
        var startProgress: Boolean? by remember {
            mutableStateOf(null)
        }
        var nextStepIndex by remember {
            mutableIntStateOf(1)
        }
        (1..5).forEachIndexed { index, it ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the step equal to nextStepIndex is started; step 1 also starts by itself
                // inside StepperItem.
                StepperItem(
                    stepIndex = it,
                    started = (startProgress ?: true) && nextStepIndex == it,
                    onAnimationEnd = remember(status) {
                        { i ->
                            // Move to the next step; keep animating only while it is within the order's status
                            startProgress = null
                            nextStepIndex = i
                            // For example, after step 2 ends i is 3, so step 3 starts only if
                            // statusOrder(status) is at least 3.
                            startProgress = i <= statusOrder(status)
                        }
                    }
                )
                // The index runs from 0 to 4, so listTickets() must hold at least five string
                // resources.
                Text(
                    text = stringResource(listTickets()[index]),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}


@Composable
fun StepperItem(
    modifier: Modifier = Modifier,
    stepIndex: Int = 1,
    started: Boolean? = false,
    onAnimationEnd: (Int) -> Unit = {},
) {
    var progress by remember {
        mutableFloatStateOf(.0f)
    }
    // Turns each jump of progress into a smooth change of the bar.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )
    if (started == true || stepIndex == 1) {
        // Keyed on Unit, the loop runs once while the step stays in composition, even if started
        // later turns false.
        LaunchedEffect(key1 = Unit, block = {
            while (progress < 1f) {
                // Later steps fill faster: step 5 adds 0.5 per tick and reaches 1 after two ticks,
                // about 200 ms, while step 1 needs about ten ticks.
                progress += stepIndex * 0.1f
                delay(100L)
            }
            onAnimationEnd(stepIndex.plus(1))
        })
    }
    // The accent colour draws the filled part and the inactive colour draws the unfilled track.
    val accentColor = Color(0xFF2750F2)
    val inactiveColor = Color(0xFF7F7F7F)
    LinearProgressIndicator(
        progress = { animatedProgress },
        modifier = modifier
            .padding(vertical = 12.dp)
            .clip(
                RoundedCornerShape(12.dp)
            )
            .height(6.dp),
        color = accentColor,
        trackColor = inactiveColor,
        drawStopIndicator = {}
    )
}
