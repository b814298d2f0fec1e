/*
 * Arranges composable children in equal-width columns, putting child i in column i % columns and
 * stacking each column top to bottom. The measure policy is remembered per column count. Measuring
 * sums child heights per column to size the layout at the tallest column, clamped to maxHeight,
 * then places children using a running offset per column.
 */
package com.soltalin.home.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

@Composable
fun VerticalGrid(
    columns: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {

    val measurePolicy = remember(columns) {

        object : MeasurePolicy {

            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {

                // Integer division drops any remainder: maxWidth 1000 with 3 columns gives 333 px
                // each, leaving 1 px unused.
                val columnWidth = constraints.maxWidth / columns

                val itemConstraints = constraints.copy(

                    minWidth = columnWidth,
                    maxWidth = columnWidth,
                )

                val placeables = measurables.map { measurable ->

                    measurable.measure(itemConstraints)
                }

                // Summed height per column; with 5 children in 2 columns, column 0 adds children
                // 0, 2 and 4.
                val rowHeights = IntArray(columns) { 0 }

                placeables.forEachIndexed { index, placeable ->

                    val column = index % columns

                    rowHeights[column] += placeable.height
                }

                val totalHeight = rowHeights.maxOrNull() ?: constraints.minHeight

                return layout(
                    width = constraints.maxWidth,
                    height = totalHeight.coerceAtMost(constraints.maxHeight),
                ) {

                    // Running top offset per column, advanced after each placement so the next
                    // child in that column starts below it.
                    val occupiedHeights = IntArray(columns) { 0 }

                    placeables.forEachIndexed { index, placeable ->

                        val column = index % columns

                        val x = column * columnWidth

                        val y = occupiedHeights[column]

                        placeable.placeRelative(x, y)

                        occupiedHeights[column] += placeable.height
                    }
                }
            }
        }
    }

    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = measurePolicy,
    )
}
