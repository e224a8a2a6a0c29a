package com.jalberex.phweather.tools.di

import android.hardware.camera2.CameraManager
import com.jalberex.phweather.tools.ui.checklist.ChecklistViewModel
import com.jalberex.phweather.tools.ui.compass.CompassViewModel
import com.jalberex.phweather.tools.ui.firstaid.FirstAidViewModel
import com.jalberex.phweather.tools.ui.flashlight.FlashlightViewModel
import com.jalberex.phweather.tools.ui.hotlines.HotlinesViewModel
import com.jalberex.phweather.tools.ui.siren.SirenViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Koin module for the tools view models. viewModelOf builds each one through its constructor and
 * resolves every parameter from Koin.
 */
val toolsViewModelModule = module {
    viewModelOf(::ChecklistViewModel)
    viewModelOf(::CompassViewModel)
    viewModelOf(::FirstAidViewModel)
    // Declared by hand because CameraManager is taken from the Android context as a system service
    // rather than from a Koin definition. The second argument is still resolved with get().
    viewModel { FlashlightViewModel(androidContext().getSystemService(CameraManager::class.java), get()) }
    viewModelOf(::HotlinesViewModel)
    viewModelOf(::SirenViewModel)
}
