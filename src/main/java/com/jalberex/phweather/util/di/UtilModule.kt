/*
 * Koin module that registers one shared instance each of the connectivity and release-notes
 * utilities, bound to their interfaces so callers inject the interface types.
 */
package com.jalberex.phweather.util.di

import com.jalberex.phweather.util.connectivity.NetworkConnectivityUtil
import com.jalberex.phweather.util.connectivity.NetworkConnectivityUtilImpl
import com.jalberex.phweather.util.releasenotes.ReleaseNotesUtil
import com.jalberex.phweather.util.releasenotes.ReleaseNotesUtilImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val utilModule = module {
    singleOf(::NetworkConnectivityUtilImpl) { bind<NetworkConnectivityUtil>() }
    singleOf(::ReleaseNotesUtilImpl) { bind<ReleaseNotesUtil>() }
}
