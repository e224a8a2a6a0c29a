/*
 * Shows a horizontally swipeable set of pages, each drawn by the caller's itemContent, with a row
 * of dots beneath that marks the current page. The pager and the dots share one PagerState, so the
 * highlighted dot follows whichever page the pager reports as current.
 */
package com.jalberex.phweather.design.organism

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.jalberex.phweather.design.molecule.CarouselIndicator
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding

/**
 * The default PagerState is remembered across recompositions; passing one in lets the caller read
 * or move the current page.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Carousel(
    modifier: Modifier = Modifier,
    pagerState: PagerState = remember { PagerState() },
    itemsCount: Int,
    itemContent: @Composable (pageIndex: Int) -> Unit
) {

    // Get the pager drag state source
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // Heights split 11:1 between pager and dots; with no dot row the pager's weight takes the
    // whole column.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // itemContent is called with page indexes from 0 to itemsCount - 1.
        HorizontalPager(
            count = itemsCount,
            modifier = Modifier.weight(11f),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->  // this is the current page. This index starts at 0
            itemContent(page)
        }

        // With zero or one page there is nothing to switch between, so the dots are left out.
        if(itemsCount > 1) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Surface(
                    shape = CircleShape,
                    color = Color.Transparent
                ) {
                    // Reading the drag state makes the indicator recompose when dragging starts or stops
                    isDragged
                    // The highlighted dot follows pagerState.currentPage, so it changes whenever
                    // the pager's current page changes.
                    CarouselIndicator(
                        Modifier.padding(Padding.doubleExtraSmall),
                        size = itemsCount, // number of dots to show. Need at least two.
                        index = pagerState.currentPage, // an index of the current dot
                        dimension = Dimens.tiny
                    )
                }
            }
        }
    }
}
