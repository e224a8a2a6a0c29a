/*
 * Shows a styled map from the Google Maps library, centred on a fixed point. onViewCreated finds
 * the SupportMapFragment declared in the layout under R.id.map and asks for its map
 * asynchronously, passing this fragment as the callback. onMapReady then keeps the map, applies a
 * style from a raw resource, turns on the compass and zoom controls and moves the camera. The
 * fragment instance is retained across configuration changes, while its views and binding are
 * rebuilt each time onCreateView runs.
 */
package com.jalberex.pinaspanahon.presentation.map.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.makeStatusBarTransparent
import com.jalberex.pinaspanahon.presentation.map.PH_LATITUDE
import com.jalberex.pinaspanahon.presentation.map.PH_LONGITUDE
import com.jalberex.pinaspanahon.setCutoutSupport
import com.jalberex.pinaspanahon.databinding.FragmentMapGoogleBinding

class MapGoogleFragment : Fragment(), OnMapReadyCallback {

    private lateinit var binding: FragmentMapGoogleBinding
    /**
     * Set only in onMapReady, so reading it before that callback throws because it is lateinit.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Built once per instance and kept across configuration changes, since the instance is
     * retained.
     */
    private val phLatLng = LatLng(PH_LATITUDE, PH_LONGITUDE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so onCreate does not run again.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireActivity().makeStatusBarTransparent()

        // Inflated with each new view, so a retained instance never hands back views of a destroyed
        // activity.
        binding = FragmentMapGoogleBinding.inflate(inflater, container, false).apply {
            btnRefreshContainer.setCutoutSupport()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // Loaded from a raw resource on each callback, so every new map gets the style again.
        val mapStyleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_aubergine)

        googleMap.setMapStyle(mapStyleOptions)

        googleMap.uiSettings.isCompassEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        // moveCamera jumps with no animation; 5.4f is the zoom level used with the fixed centre
        // point.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(phLatLng, 5.4f))
    }
}
