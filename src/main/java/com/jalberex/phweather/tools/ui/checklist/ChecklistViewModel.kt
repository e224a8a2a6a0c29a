/*
 * Holds the checklist screen's state and turns user actions into use-case calls. Construction
 * starts collecting the stored checklists, so the state moves from Pending to Success or Error as
 * results arrive. When the store reports an empty list, the ten default items are saved instead of
 * publishing a state. Save, refresh and delete each run in their own coroutine, and save and
 * delete log an analytics event afterwards.
 */
package com.jalberex.phweather.tools.ui.checklist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalberex.phweather.analytics.feature.tools.ChecklistEventLogger
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.checklist.Checklist
import com.jalberex.phweather.domain.model.toErrorMessage
import com.jalberex.phweather.domain.usecase.checklist.DeleteChecklistUseCase
import com.jalberex.phweather.domain.usecase.checklist.GetChecklistsFlowUseCase
import com.jalberex.phweather.domain.usecase.checklist.RefreshChecklistUseCase
import com.jalberex.phweather.domain.usecase.checklist.SaveChecklistUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChecklistViewModel(
    private val getChecklistsFlowUseCase: GetChecklistsFlowUseCase,
    private val saveChecklistUseCase: SaveChecklistUseCase,
    private val refreshChecklistUseCase: RefreshChecklistUseCase,
    private val deleteChecklistUseCase: DeleteChecklistUseCase,
    private val checklistEventLogger: ChecklistEventLogger
) : ViewModel() {

    /**
     * Starts as Pending and changes only on a non-empty Success or an Error from the checklist
     * flow.
     */
    val checklistUiState = MutableStateFlow<ChecklistUiState>(ChecklistUiState.Pending)
    /**
     * Compose state for the add-item dialog, hidden by default.
     */
    var showAddItemDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Saved only when the store returns an empty successful result.
     */
    private val defaultChecklist = listOf(
        Checklist(name = "Powerbank", checked = false),
        Checklist(name = "Phone charger", checked = false),
        Checklist(name = "Face mask", checked = false),
        Checklist(name = "Whistle", checked = false),
        Checklist(name = "Extra batteries", checked = false),
        Checklist(name = "Flashlight", checked = false),
        Checklist(name = "First aid kit", checked = false),
        Checklist(name = "Toiletries", checked = false),
        Checklist(name = "Food", checked = false),
        Checklist(name = "Water", checked = false)
    )

    init {
        initializeChecklist()
    }

    fun saveChecklist(checklist: Checklist) {
        viewModelScope.launch {
            saveChecklistUseCase(checklist)
            // Runs only after the save call returns, so a save that throws logs nothing.
            checklistEventLogger.logChecklistItemAdded(checklist.name)
        }
    }

    fun refreshChecklist(checklists: List<Checklist>) {
        viewModelScope.launch {
            refreshChecklistUseCase(checklists)
        }
    }

    fun deleteChecklist(checklist: Checklist) {
        viewModelScope.launch {
            // Deletion goes by id; the name is used only for the analytics event.
            deleteChecklistUseCase(checklist.id)
            checklistEventLogger.logChecklistItemRemoved(checklist.name)
        }
    }

    private fun initializeChecklist() {
        // launchIn ties collection to viewModelScope, so it stops when the ViewModel is cleared.
        getChecklistsFlowUseCase().map { result ->
            when (result) {
                is Resource.Success -> {
                    // An empty list leaves the state unchanged, so the first load stays Pending.
                    if (result.data.isNotEmpty()) {
                        checklistUiState.update { ChecklistUiState.Success(result.data) }
                    } else {
                        // Seed the store with the default items when nothing is saved yet
                        defaultChecklist.forEach {
                            // The ten saves run one after another inside the map step.
                            saveChecklistUseCase(it)
                        }
                    }
                }

                is Resource.Error -> {
                    val errorMessage = result.errorType.toErrorMessage()
                    checklistUiState.update { ChecklistUiState.Error(errorMessage) }
                }
            }
        }.launchIn(viewModelScope)
    }
}
