package com.jalberex.phweather.tools.ui.firstaid

import android.os.Bundle
import androidx.compose.runtime.remember
import com.jalberex.phweather.design.atom.InfoIconButton
import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.MainComposeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * FirstAidActivity
 * ----------------
 * This activity hosts the First Aid Guide screen under an AppBar.
 *
 * - Extends MainComposeActivity and builds its layout via mainScreen.
 * - Sets content to the FirstAidScreen (Compose).
 * - Configured via mainScreen:
 *   - title         → resource-based title (R.string.first_aid_guide).
 *   - trailingIcon  → info button in the top bar.
 *   - content       → main body (FirstAidScreen).
 */

class FirstAidActivity : MainComposeActivity() {

  /**
   * The dialog flag lives in this ViewModel rather than in composition state, so an open dialog
   * stays open when the activity is recreated, for example on rotation.
   */
  private val viewModel by viewModel<FirstAidViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mainScreen(
      activity = this@FirstAidActivity,
      title = R.string.first_aid_guide,
      trailingIcon = {
        // Section: AppBar action → info button.
        //
        // - Placed in `trailingIcon` slot of mainScreen.
        // - Opens the info dialog via the viewModel state.
        InfoIconButton { viewModel.showInfoDialog.value = true }
      },
      content = {
        // Section: Screen content.
        //
        // - Holds dialog state using remember bound to ViewModel.
        // - Displays FirstAidScreen as the main body.
        // - Conditionally shows FirstAidInfoDialog when triggered.
        val showDialog = remember { viewModel.showInfoDialog }

        FirstAidScreen()

        if (showDialog.value) {
          // The dialog is shown only while the ViewModel flag is true. The info button sets it to
          // true and dismissing sets it to false, so both share one flag.
          FirstAidInfoDialog(
            onDismiss = { viewModel.showInfoDialog.value = false }
          )
        }
      }
    )
  }
}
