/*
 * Holds composable lambdas as object fields so each is created once and reused. lambda-1 draws a
 * 20 dp call icon with no content description. lambda-2 passes that icon to a SoltalinButton as
 * leading content. lambda-2 stacks three SoltalinButton samples in a white, padded column: one
 * whose loading state is toggled by a click, one fixed in loading, and one with a red container
 * and yellow content.
 */
package com.soltalin.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSoltalinButton {
    internal val `lambda-1`: @Composable () -> kotlin.Unit =
        @Composable {
            Icon(
                imageVector = Icons.Default.Call,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(20.dp),
            )
        }

    internal val `lambda-2`: @Composable () -> kotlin.Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
                modifier =
                    Modifier
                        .background(Color.White)
                        .padding(16.dp),
            ) {
                // remember keeps loading across recompositions of this column; without it, every
                // recomposition would reset the flag to false and the spinner could never show.
                var loading by remember {
                    mutableStateOf(false)
                }

                // The effect restarts each time loading changes: a click sets it true, the effect
                // waits 3000 ms and then sets it false. That change restarts the effect once more,
                // and the if check ends that run at once.
                LaunchedEffect(loading) {
                    if (loading) {
                        delay(3000L)
                        loading = false
                    }
                }

                SoltalinButton(
                    text = "Test",
                    onClick = {
                        loading = true
                    },
                    modifier = Modifier.fillMaxWidth(),
                    isLoading = loading,
                )

                // isLoading is fixed at true and the click does nothing, so this button never
                // leaves its loading state.
                SoltalinButton(
                    text = "Test",
                    onClick = {
                    },
                    isLoading = true,
                )

                // leadingContent reuses the lambda-1 field of this object instead of creating a
                // new icon lambda on each recomposition.
                SoltalinButton(
                    text = "Test",
                    onClick = {
                    },
                    leadingContent = `lambda-1`,
                    colors =
                        ButtonDefaults.buttonColors(
                            containerColor = Color.Red,
                            contentColor = Color.Yellow,
                        ),
                )
            }
        }
}
