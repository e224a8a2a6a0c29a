/*
 * Screen states for the checklist: not started, loading, a loaded list of items, or an error
 * message.
 */
package com.jalberex.phweather.tools.ui.checklist

import com.jalberex.phweather.domain.model.checklist.Checklist

sealed interface ChecklistUiState {
  object Pending : ChecklistUiState
  object Loading : ChecklistUiState
  data class Success(val checklists: List<Checklist>) : ChecklistUiState
  data class Error(val errorMessage: String) : ChecklistUiState
}
