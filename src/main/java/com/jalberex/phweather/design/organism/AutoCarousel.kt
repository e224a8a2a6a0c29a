package com.jalberex.phweather.design.organism

import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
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
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.jalberex.phweather.design.molecule.CarouselIndicator
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding
import kotlinx.coroutines.delay

/**
 * Pager that advances on its own every autoSlideDuration milliseconds, with a page indicator at
 * the bottom centre.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
public fun AutoCarousel(
    modifier: Modifier = Modifier,
    autoSlideDuration: Long = 8000,
    pagerState: PagerState = remember { PagerState() },
    itemsCount: Int,
    itemContent: @Composable (Int) -> Unit,
) {
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    // Flipping this key after each slide restarts the LaunchedEffect below, so the
    // delay-then-advance cycle repeats for as long as the carousel is composed.
    var key by remember {
        mutableStateOf(false)
    }

    // use LaunchedEffect to run the code in a Coroutine
    LaunchedEffect(key) {
        // The wait starts again on every relaunch, so each page shows for autoSlideDuration
        // milliseconds before the next slide.
        delay(timeMillis = autoSlideDuration)
        // Advances one page and wraps to 0 after the last one: with 3 pages, page 2 goes back to
        // 0. With a single page it stays on 0. A drag cancels the slide by throwing, so the key
        // flips in finally.
        try {
            pagerState.animateScrollToPage(if (pagerState.currentPage < pagerState.pageCount - 1) pagerState.currentPage + 1 else 0)
        } finally {
            key = !key
        }
    }

    Box(modifier = modifier.fillMaxWidth()) {
        HorizontalPager(
            count = itemsCount,
            state = pagerState,
        ) { page -> itemContent(page) }

        Surface(
            modifier =
                Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = Padding.small,
                    )
                    .align(Alignment.BottomCenter),
            shape = CircleShape,
            color = Color.Transparent,
        ) {
            // reading the drag state makes the indicator recompose when dragging starts or stops
            isDragged

            CarouselIndicator(
                Modifier.padding(Padding.doubleExtraSmall),
                itemsCount,
                pagerState.currentPage,
                dimension = Dimens.tiny,
            )
        }
    }
}
