/*
 * Shows a fixed set of first-aid steps as a carousel with one page per step. Each FirstAidStep
 * holds a title string resource, a list of description string resources and a drawable resource,
 * which are resolved with stringResource and painterResource only when a page is composed. A page
 * stacks an icon, a headline and a scrolling list made of a label followed by one bullet row per
 * description. The carousel's page index picks the step, so the page count and the step list have
 * to stay in step.
 */
package com.jalberex.phweather.tools.ui.firstaid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.BodyLargeSemiBoldText
import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.atom.HeadlineSmallSemiBoldText
import com.jalberex.phweather.design.atom.verticalBottomFadingEdge
import com.jalberex.phweather.design.atom.verticalTopFadingEdge
import com.jalberex.phweather.design.organism.Carousel
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallPlusHorizontalSpacer
import com.jalberex.phweather.design.theme.SmallPlusVerticalSpacer
import com.jalberex.phweather.tools.R
import org.koin.androidx.compose.koinViewModel

/**
 * The view model comes from Koin by default, and a caller can pass one in instead.
 */
@Composable
fun FirstAidScreen(model: FirstAidViewModel = koinViewModel()) {

    // The first aid steps, each built from a title, descriptions and an icon resource.
    val procedures = listOf(
        FirstAidStep(
            title = R.string.first_aid_airway,
            descriptions = listOf(
                R.string.first_aid_a_description_1,
                R.string.first_aid_a_description_2,
                R.string.first_aid_a_description_3
            ),
            image = R.drawable.ico_first_aid_a
        ),
        FirstAidStep(
            title = R.string.first_aid_breathing,
            descriptions = listOf(
                R.string.first_aid_b_description_1,
                R.string.first_aid_b_description_2,
                R.string.first_aid_b_description_3
            ),
            image = R.drawable.ico_first_aid_b
        ),
        FirstAidStep(
            title = R.string.first_aid_circulation,
            descriptions = listOf(
                R.string.first_aid_c_description_1,
                R.string.first_aid_c_description_2,
                R.string.first_aid_c_description_3
            ),
            image = R.drawable.ico_first_aid_c
        ),
        FirstAidStep(
            title = R.string.first_aid_disability,
            descriptions = listOf(
                R.string.first_aid_d_description_1,
                R.string.first_aid_d_description_2,
                R.string.first_aid_d_description_3
            ),
            image = R.drawable.ico_first_aid_d
        ),
        FirstAidStep(
            title = R.string.first_aid_exposure,
            descriptions = listOf(
                R.string.first_aid_e_description_1,
                R.string.first_aid_e_description_2,
                R.string.first_aid_e_description_3
            ),
            image = R.drawable.ico_first_aid_e
        )
    )

    // Use a Carousel with one page per first-aid step.
    Carousel(
        itemsCount = procedures.size
    ) {
        // The lambda's it is used as an index into procedures. Because itemsCount is
        // procedures.size, it stays in the range 0 until procedures.size, and adding or removing a
        // step changes the page count with no other edits.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
        ) {
            LargeVerticalSpacer()

            // With contentDescription set to null, accessibility services treat the icon as
            // decorative and rely on the headline below for meaning.
            Image(
                painter = painterResource(procedures[it].image), // Icon representing the step
                contentDescription = null,
                modifier = Modifier.size(Dimens.tripleExtraLarge)
            )

            LargeVerticalSpacer()

            HeadlineSmallSemiBoldText(
                text = stringResource(procedures[it].title)
            )

            LargeVerticalSpacer()

            // The step's text scrolls on its own in this list, with fading edges at top and
            // bottom, while the icon and headline above it stay fixed.
            LazyColumn(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalTopFadingEdge(0.03f)
                    .verticalBottomFadingEdge()
            ) {
                // This one header item comes before the description items. A step with three
                // descriptions therefore gives the list four items: the label, then indices 0, 1
                // and 2.
                item {
                    BodyLargeText(
                        text = stringResource(R.string.phorsec_steps)
                    )
                    SmallPlusVerticalSpacer()
                }
                // The item lambda's index selects within the current step's descriptions, and the
                // outer it selects the step. Every row shares the same null content type, so all
                // rows are treated as one layout kind.
                items(
                    count = procedures[it].descriptions.size,
                    contentType = { _ -> null }
                ) { index ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(horizontal = Padding.large + Padding.small)
                    ) {
                        // A bullet character drawn in semibold text marks each description row.
                        BodyLargeSemiBoldText(text = "•")
                        SmallPlusHorizontalSpacer()
                        BodyLargeText(
                            text = stringResource(procedures[it].descriptions[index])
                        )
                    }
                    // This spacer sits below the row inside the same item, so the gap follows
                    // every description, including the last one.
                    SmallPlusVerticalSpacer()
                }
            }
        }
    }
}
