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

import com.soltalin.common.order.installOrderStatusName
import com.soltalin.common.order.installStatusOrder

import kotlinx.coroutines.delay

@Composable
fun B2BStepperItem(
    modifier: Modifier = Modifier,
    stepIndex: Int = 1,
    enabled: Boolean? = false,
    onAnimationEnd: (Int) -> Unit = {},
) {
    var progress by remember {
        mutableFloatStateOf(0f)
    }
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec,
        label = ""
    )
    // Step 1 always animates, so the chain starts even when startProgress would disable it.
    if (enabled == true || stepIndex == 1) {
        // Keyed on Unit, so it restarts only when this block re-enters composition; if progress is
        // already full, the loop is skipped and onAnimationEnd fires at once.
        LaunchedEffect(key1 = Unit) {
            // Later steps fill faster: step 1 takes about 10 ticks of 0.1, step 3 reaches 1.2
            // after 4 ticks, step 5 takes 2 ticks of 0.5.
            while (progress < 1.0f) {
                progress += stepIndex * 0.1f
                delay(100)
            }
            // Passes the next step number; step 5 reports 6, which no item matches.
            onAnimationEnd.invoke((stepIndex + 1))
        }
    }
    LinearProgressIndicator(
        progress = {
            animatedProgress
        },
        modifier = modifier
            .padding(vertical = 12.dp)
            .clip(
                RoundedCornerShape(
                    12.dp
                )
            )
            .height(6.dp),
        color = Color(0xFF2750F2),
        trackColor = Color(0xFF7F7F7F),
        drawStopIndicator = {}
    )
}


@Composable
fun B2BStepperView(status: Int) {
    var startProgress by remember {
        mutableStateOf<Boolean?>(null)
    }
    var nextStepIndex by remember {
        mutableIntStateOf(1)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        for ((index, currentIndex) in (1..5).withIndex()) {
            // While startProgress is null, only the step matching nextStepIndex is enabled.
            val enabled = (startProgress ?: true) && currentIndex == nextStepIndex
            Column(
                modifier = Modifier
                    .weight(weight = 1f),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Here index is the next step number reported by the item, not the loop index. The
                // chain advances only while it is within status.installStatusOrder().
                B2BStepperItem(stepIndex = currentIndex,
                    enabled = enabled,
                    onAnimationEnd = { index ->
                        startProgress = null
                        nextStepIndex = index
                        startProgress = index <= status.installStatusOrder()
                    })
                Text(
                    stringResource(installOrderStatusName()[index]),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
