/*
 * Hosts one of three map fragments and swaps between them with a switch button. The three children
 * are created once with the parent. Because the instance is retained, the children and the current
 * selection survive configuration changes. currentMapFragment and currentMap always change
 * together, and replaceMapFragment hands both to FragmentHelper, which shows that fragment under
 * that tag. The earth wind map is shown first.
 */
package com.jalberex.pinaspanahon.presentation.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalberex.pinaspanahon.makeStatusBarTransparent
import com.jalberex.pinaspanahon.databinding.FragmentMapBinding
import com.jalberex.pinaspanahon.presentation.map.fragments.MapEarthWindFragment
import com.jalberex.pinaspanahon.presentation.map.fragments.MapGoogleFragment
import com.jalberex.pinaspanahon.presentation.map.fragments.MapZoomEarthFragment
import com.jalberex.pinaspanahon.utils.FragmentHelper

class MapFragment: Fragment() {
    private lateinit var binding: FragmentMapBinding
    /**
     * Each child is built once and reused, so switching back to a map returns the same instance
     * rather than a new one.
     */
    private val mapGoogleFragment: MapGoogleFragment = MapGoogleFragment()
    private val mapEarthWindFragment: MapEarthWindFragment = MapEarthWindFragment()
    private val mapZoomEarthFragment: MapZoomEarthFragment =  MapZoomEarthFragment()
    private var currentMapFragment: Fragment = mapEarthWindFragment
    /**
     * Must stay paired with currentMapFragment, because the switch logic reads only this tag to
     * decide the next map.
     */
    private var currentMap: String = FRAGMENT_MAP_EARTH_WIND

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().makeStatusBarTransparent()
        // Inflated with each new view, so a retained instance never hands back views of a destroyed
        // activity.
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, including after a configuration change, so the retained
        // selection is shown again instead of resetting to earth wind.
        replaceMapFragment()
        // Cycles earth wind -> google -> zoom earth -> earth wind
        binding.btnSwitch.root.setOnClickListener {
            when(currentMap) {
                FRAGMENT_MAP_GOOGLE -> {
                    currentMapFragment = mapZoomEarthFragment
                    currentMap = FRAGMENT_MAP_ZOOM_EARTH
                }
                FRAGMENT_MAP_EARTH_WIND -> {
                    currentMapFragment = mapGoogleFragment
                    currentMap = FRAGMENT_MAP_GOOGLE
                }
                else -> {
                    currentMapFragment = mapEarthWindFragment
                    currentMap = FRAGMENT_MAP_EARTH_WIND
                }
            }
            replaceMapFragment()
        }
    }

    private fun replaceMapFragment() {
        FragmentHelper.replaceFragment(requireActivity(), currentMapFragment, currentMap)
    }
}
