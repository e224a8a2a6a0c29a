/*
 * Shows the emergency kit checklist inside the shared main screen, where the toolbar's add button
 * opens a dialog that saves a new unchecked item through the view model. Whether the dialog is
 * open is kept in the view model. The typed text and a short-lived message banner are local
 * Compose state, and ChecklistScreen can raise that banner with its own messages.
 */
package com.jalberex.phweather.tools.ui.checklist

import android.os.Bundle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.AddIconButton
import com.jalberex.phweather.design.molecule.AlertBox
import com.jalberex.phweather.domain.model.checklist.Checklist
import com.jalberex.phweather.tools.R
import com.jalberex.phweather.tools.ui.MainComposeActivity
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChecklistActivity : MainComposeActivity() {

  private val viewModel by viewModel<ChecklistViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mainScreen(
      this,
      R.string.emergency_kit_checklist_short,
      trailingIcon = {
        AddIconButton(
          onClick = {
            viewModel.showAddItemDialog.value = true
          }
        )
      }
    ) {
      // Remembers the view model's own state holder, so the toolbar button and this dialog read
      // and flip the same flag.
      val showAddDialog = remember { viewModel.showAddItemDialog }
      val newItemText = remember { mutableStateOf("") }

      val showSnackbar = remember { mutableStateOf(false) }
      val snackbarMessage = remember { mutableStateOf("") }

      ChecklistScreen {
        snackbarMessage.value = it
        showSnackbar.value = true
      }

      if (showAddDialog.value) {
        ChecklistAddDialog(
          title = stringResource(R.string.checklist_add_title),
          primaryButtonText = stringResource(R.string.add),
          secondaryButtonText = stringResource(R.string.cancel),
          true,
          true,
          onTextChange = {
            newItemText.value = it
          },
          onApprove = {
            if (newItemText.value.isNotBlank()) {
              // The dialog closes, the item is saved, and then the text is cleared so the next
              // dialog opens empty. Blank or whitespace-only input keeps the dialog open and shows
              // an error instead.
              viewModel.showAddItemDialog.value = false
              viewModel.saveChecklist(
                checklist = Checklist(
                  name = newItemText.value,
                  checked = false
                )
              )
              newItemText.value = ""
            } else {
              snackbarMessage.value = resources.getText(R.string.checklist_add_error).toString()
              showSnackbar.value = true
            }
          },
          onDismiss = {
            viewModel.showAddItemDialog.value = false
            newItemText.value = ""
          },
        )
      }

      if (showSnackbar.value) {
        AlertBox(
          message = snackbarMessage.value,
          backgroundColor = Color.Transparent,
          contentAlignment = Alignment.BottomCenter
        )
        // The effect key never changes, so each time the banner appears it starts one four-second
        // timer that hides it. A new message arriving while the banner is shown does not restart
        // the timer.
        LaunchedEffect(true) {
          delay(4000L)
          showSnackbar.value = false
        }
      }
    }
  }
}
