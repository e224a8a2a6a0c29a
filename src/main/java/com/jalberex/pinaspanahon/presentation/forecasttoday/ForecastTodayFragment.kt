/*
 * Shows today's and tomorrow's weather for the device's location, and guides the user through the
 * location permission and GPS checks that this needs. A location fix from the Play Services
 * callback is sent as latitude and longitude strings to the view model, which is shared at
 * activity scope. The fragment then reacts to the view model's oneForecast LiveData by showing the
 * loading dialog, the rendered forecast panels or an error toast. Observers are tied to the view
 * lifecycle, so each recreated view subscribes again while the retained fragment instance keeps
 * its fields. Dialogs and the location callback are kept in fields so onPause and onDestroy can
 * close them.
 */
package com.jalberex.pinaspanahon.presentation.forecasttoday

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.jalberex.domain.models.OneForecast
import com.jalberex.domain.models.Status
import com.jalberex.pinaspanahon.R
import com.jalberex.pinaspanahon.databinding.FragmentForecastTodayBinding
import com.jalberex.pinaspanahon.makeStatusBarTransparent
import com.jalberex.pinaspanahon.presentation.loading.LoadingDialogFragment
import com.jalberex.pinaspanahon.presentation.search.SearchFragment
import com.jalberex.pinaspanahon.utils.ConnectivityHelper
import com.jalberex.pinaspanahon.utils.CustomDialogHelper
import com.jalberex.pinaspanahon.utils.DIALOG_DIM_VALUE
import com.jalberex.pinaspanahon.utils.DateHelper.convertUnixDateTime
import com.jalberex.pinaspanahon.utils.LottieHelper.getWeatherIconAnimation
import com.jalberex.pinaspanahon.utils.PlayServicesLocationUtils
import kotlin.math.roundToInt

/**
 * Several entry points lead to getWeatherOnCurrentLocation: creation, the retry button, the
 * trigger LiveData and a granted permission.
 */
class ForecastTodayFragment : Fragment() {

    /**
     * Reassigned in every onCreateView, so it always refers to the current view.
     */
    private lateinit var binding: FragmentForecastTodayBinding
    /**
     * Found in onViewCreated among the child fragments, and replaced each time a view is created.
     */
    private lateinit var searchFragment: SearchFragment
    /**
     * Internal, and shared with any other fragment that asks the same activity for this view
     * model.
     */
    internal lateinit var forecastTodayViewModel: ForecastTodayViewModel
    /**
     * Null while no loading dialog is shown. showLoadingView creates it and hideLoadingView clears
     * it.
     */
    private var loadingDialogFragment: LoadingDialogFragment? = null

    /**
     * Each holds only the most recently built dialog, so onPause dismisses that one.
     */
    private var permissionDialog: CustomDialogHelper? = null
    private var userLocationDialog: CustomDialogHelper? = null
    /**
     * Replaced by every setLocationCallback call. onDestroy stops whichever callback is stored at
     * that time.
     */
    private var locationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance survives configuration changes, so this onCreate and its location
        // request run once per instance, not on each rotation.
        retainInstance = true
        // With the permission already granted the fetch starts here. Without it, onStart shows the
        // prompt instead.
        if (isPermissionGranted()) {
            getWeatherOnCurrentLocation()
        }
        // Scoped to the activity, so the same instance and its LiveData values outlive this
        // fragment's views.
        forecastTodayViewModel = ViewModelProvider(requireActivity()).get(ForecastTodayViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().makeStatusBarTransparent()
        // Inflated with each new view, so a retained instance never hands back views of a destroyed
        // activity.
        binding = FragmentForecastTodayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        forecastTodayViewModel.fetchUserActivityFlag()
        observeViewModel()

        // The cast throws if the child at that id is not a SearchFragment.
        searchFragment =
            childFragmentManager.findFragmentById(R.id.fragment_search_bar) as SearchFragment

        searchFragment.binding.searchView.setOnClickListener {
            showPlaceAutoSuggestDialog()
        }

        searchFragment.binding.btnHome.setOnClickListener {
            // Setting a home location is offered only once the view model holds a current
            // location. With null, a tap does nothing.
            val currentLocation = forecastTodayViewModel.currentLocation.value

            if (currentLocation != null) {

                val city = currentLocation.city
                val msg =
                    "Do you want $city to be set as your home? You'll be notified on the current weather condition on this location."

                // The location is saved only when the user taps the positive button. The negative
                // button just closes the dialog.
                showUserLocationDialog({
                    forecastTodayViewModel.saveUserLocation(currentLocation)
                    showToastMessage("$city set as home location.")
                },
                    msg
                )
            }
        }


        // Retry runs the whole permission, GPS and location path again, not just the network
        // request.
        binding.layoutNoNetwork.btnRetry.setOnClickListener {
            getWeatherOnCurrentLocation()
        }

        binding.btnShowMap.searchView.setOnClickListener {

        }
    }

    override fun onStart() {
        super.onStart()
        when {
            // Runs on every start without the permission. The app explains first, then shows the
            // system prompt, whose answer arrives in onRequestPermissionsResult.
            !isPermissionGranted() -> showEnablePermissionDialog { showNativeRequestPermissionDialog() }
            else -> return
        }
    }

    override fun onPause() {
        super.onPause()
        // Both dialogs and the loading view are closed when the fragment pauses. The next call
        // that needs them builds a new one.
        permissionDialog?.dismissDialog()
        userLocationDialog?.dismissDialog()
        hideLoadingView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates still running here would deliver a fix to a detached fragment.
        locationCallback?.let { PlayServicesLocationUtils.stopLocationUpdates(requireActivity(), it) }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for any other request code are ignored.
        if (requestCode == MY_PERMISSION_REQUEST_ACCESS_FINE_LOCATION) {

            // An empty results array counts as a denial and falls through to the branches below.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getWeatherOnCurrentLocation()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showEnablePermissionDialog { showNativeRequestPermissionDialog() }

            } else {
                // After a permanent denial, location search replaces the device location.
                showToastMessage("Please search for a location")
                showPlaceAutoSuggestDialog()
            }
        }
    }

    private fun observeViewModel() {
        forecastTodayViewModel.apply {

            triggerCurrentLocation.observe(viewLifecycleOwner, Observer { trigger ->
                if (trigger == true) {
                    getWeatherOnCurrentLocation()
                }
            })

            geocode.observe(viewLifecycleOwner, Observer { resource ->
                if (resource == null) return@Observer
                when (resource.status) {
                    // Nothing is shown for the geocode loading state, because setLocationCallback
                    // has already opened the loading dialog.
                    Status.LOADING -> {
                    }
                    Status.ERROR -> {
                        resource.message?.let { showToastMessage(it) }
                        hideLoadingView()
                    }
                    else -> {
                    }
                }

            })

            oneForecast.observe(viewLifecycleOwner, Observer { resource ->
                if (resource == null) return@Observer
                when (resource.status) {

                    Status.LOADING -> {
                        // Safe to call repeatedly: showLoadingView adds the dialog at most once.
                        showLoadingView()
                    }

                    Status.SUCCESS -> {
                        resource.data?.let {
                            renderForecastToday(it)
                            renderForecastTomorrow(it)
                        }
                        // Scrolls back to the top so a new result is seen from its start.
                        binding.scrollView.fullScroll(View.FOCUS_UP)
                        showResultView()
                        hideLoadingView()
                    }

                    Status.ERROR -> {
                        resource.message?.let { showToastMessage(it) }
                        hideLoadingView()
                    }

                    else -> {
                    }
                }
            })
        }
        observeUserActivityFlag()
    }

    private fun observeUserActivityFlag() {
        forecastTodayViewModel.userActivityFlag.observe(viewLifecycleOwner, Observer {
            when {
                it == null -> return@Observer
                // The review prompt appears only when the counter equals COUNTER_FLAG exactly and
                // no review has been given. The counter is then reset so the same value does not
                // prompt again.
                it.counter == COUNTER_FLAG && !it.isReviewProvided -> {
                    showReviewDialog()
                    forecastTodayViewModel.resetCounterFlag()
                }
            }
        })
    }

    private fun getWeatherOnCurrentLocation() {
        // True when the permission is not granted. That branch sends the user to app settings
        // rather than asking again.
        val isLocationPermissionDenied = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED

        if (isLocationPermissionDenied) {
            // Here the dialog's button opens the app's settings page. onStart instead asks again
            // through the system prompt.
            showEnablePermissionDialog { showAppDetailsSettings() }
        } else {
            if (PlayServicesLocationUtils.isGpsEnabled(requireActivity())) {
                setLocationCallback(requireActivity())
            } else {
                // With GPS off, only the settings request is made. The fetch is not resumed from
                // here, so a retry or a trigger must start it again.
                PlayServicesLocationUtils.showLocationSettingsRequest(requireActivity())
            }
        }
    }

    private fun setLocationCallback(activity: Activity) {
        // Opened before updates begin. It is closed by the no-network branch below or by the
        // geocode and forecast observers.
        showLoadingView()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                // A result without a last location is skipped and updates keep running. The first
                // usable fix is handled and then updates stop.
                locationResult!!.lastLocation?.let { location ->
                    if (ConnectivityHelper.isConnectedToNetwork(requireContext())) {
                        forecastTodayViewModel.getGeocode(
                            location.latitude.toString(),
                            location.longitude.toString()
                        )
                    } else {
                        hideLoadingView()
                        showNoNetworkView()
                        showToastMessage(getString(R.string.txt_turn_on_internet))
                    }
                    // Updates stop after either branch, so at most one fix per callback is
                    // handled.
                    PlayServicesLocationUtils.stopLocationUpdates(activity, this)
                }
            }
        }
        PlayServicesLocationUtils.initializeLocationUpdates(activity, locationCallback)
    }

    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun showNativeRequestPermissionDialog() {
        // The fragment's own request sends the answer to this fragment's
        // onRequestPermissionsResult, not to the activity's.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            MY_PERMISSION_REQUEST_ACCESS_FINE_LOCATION
        )
    }

    private fun showPlaceAutoSuggestDialog() {
        val action =
            ForecastTodayFragmentDirections
                .actionForecastTodayFragmentToPlaceAutoSuggestFragment()
        findNavController().navigate(action)
    }

    private fun hideLoadingView() {
        loadingDialogFragment?.dismiss()
        loadingDialogFragment = null
    }

    private fun showLoadingView() {
        // Created lazily and reused until hideLoadingView drops it.
        if (loadingDialogFragment == null) loadingDialogFragment = LoadingDialogFragment()

        // Flushes pending transactions so isAdded reflects a show() committed just before. For
        // example, setLocationCallback and then the LOADING state both call this, and the dialog
        // is still added only once.
        childFragmentManager.executePendingTransactions()
        if (!loadingDialogFragment!!.isAdded) {
            loadingDialogFragment?.show(childFragmentManager, "LOADING")
        }
    }

    private fun showNoNetworkView() {
        binding.apply {
            // The no-network layout and the scroll view are shown in turn; showResultView swaps
            // them back.
            layoutNoNetwork.root.visibility = View.VISIBLE
            scrollView.visibility = View.GONE
        }
    }

    private fun showResultView() {

        binding.apply {
            layoutNoNetwork.root.visibility = View.GONE
            scrollView.visibility = View.VISIBLE
        }
    }

    internal fun showToastMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun showAppDetailsSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI opens this app's own details page in system settings.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    private fun showEnablePermissionDialog(listener: () -> Unit) {
        // A new dialog is built on every call and replaces the field's previous one.
        permissionDialog = CustomDialogHelper(
            requireActivity(),
            getString(R.string.txt_title_enable_location),
            getString(R.string.txt_body_enable_location),
            getString(R.string.btn_txt_ok)
        )
        permissionDialog?.let { dialog ->
            dialog.loadCustomDialog()
            dialog.buttonPositive.setOnClickListener {
                // The dialog is dismissed before the listener runs, so an action that opens
                // another dialog starts with this one closed.
                permissionDialog?.dismissDialog()
                listener.invoke()
            }
        }
    }

    internal fun showUserLocationDialog(listener: () -> Unit, txtBody: String) {
        userLocationDialog = CustomDialogHelper(
            requireActivity(),
            getString(R.string.txt_title_user_location),
            txtBody,
            getString(R.string.btn_txt_yes),
            getString(R.string.btn_txt_no)
        )
        userLocationDialog?.let { dialog ->
            dialog.loadCustomDialog()
            dialog.buttonPositive.setOnClickListener {
                userLocationDialog?.dismissDialog()
                listener.invoke()
            }

            dialog.buttonNegative.setOnClickListener {
                userLocationDialog?.dismissDialog()
            }
        }
    }

    private fun renderForecastToday(data: OneForecast) {
        val city: String = data.location.city.uppercase()
        val datetime: Long = data.currentForecast.weather.dateTime.toLong()
        val date: String = convertUnixDateTime(datetime, "date")
        // The time label is the "time" result followed directly by the "period" result, with no
        // separator added.
        val time: String = convertUnixDateTime(datetime, "time") + convertUnixDateTime(
            datetime,
            "period"
        )
        val iconId: String = data.currentForecast.weather.icon
        val iconAnim = getWeatherIconAnimation(iconId)
        val cloudDesc = data.currentForecast.weather.description.uppercase()
        // Values are rounded to whole numbers with roundToInt, so "29.5" becomes "30" and "29.4"
        // becomes "29".
        val temperature: String = data.currentForecast.weather.temperature!!.toDouble().roundToInt().toString()
        val humidity: String = data.currentForecast.weather.humidity.toDouble().roundToInt().toString()
        val windSpeed: String = data.currentForecast.weather.windSpeed.toDouble().roundToInt().toString()

        // Sunrise and sunset are both formatted twice, once for the clock part and once for the
        // period part.
        val astro = data.astronomy!!
        val sunrise: String = convertUnixDateTime(astro.sunrise.toLong(), "time")
        val sunrisePeriod: String = convertUnixDateTime(astro.sunrise.toLong(), "period")
        val sunset: String = convertUnixDateTime(astro.sunset.toLong(), "time")
        val sunsetPeriod: String = convertUnixDateTime(astro.sunset.toLong(), "period")

        when {
            // The alert panel shows only when the alerts list is neither null nor empty.
            !data.alerts.isNullOrEmpty() -> binding.fragmentAlertLayout.visibility = View.VISIBLE
            else -> binding.fragmentAlertLayout.visibility = View.GONE
        }

        binding.apply {
            txtLocation.text = city
            txtDateToday.text = date
            txtTimeUpdated.text = time
            txtCloudDesc.text = cloudDesc
            txtTemperature.text = temperature
            txtHumidity.text = humidity
            // The units are set in code, each with a leading space that separates it from the
            // number.
            txtHumidityUnit.text = " %"
            txtWindSpeed.text = windSpeed
            txtWindSpeedUnit.text = " m/s"
            txtSunrise.text = sunrise
            txtSunrisePeriod.text = sunrisePeriod
            txtSunset.text = sunset
            txtSunsetPeriod.text = sunsetPeriod

            icoCloud.apply {
                setAnimation(iconAnim)
                // The weather icon animation loops until a new forecast replaces it.
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    private fun renderForecastTomorrow(data: OneForecast) {

        // Index 1 is taken as tomorrow, so dailyForecast must hold at least two entries or this
        // line throws.
        val tomorrowForecast = data.dailyForecast[1]

        val tomorrowDate = convertUnixDateTime(tomorrowForecast.weather.dateTime.toLong(), "date")
        // The rounded temperature is followed by the degree sign, so 30.4 gives "30°".
        val tomorrowTemp = "${tomorrowForecast.weather.temperature!!.toDouble().roundToInt()}°"
        val tomorrowDesc = tomorrowForecast.weather.description.uppercase()
        val tomorrowIconID = tomorrowForecast.weather.icon
        val tomorrowIconAnim = getWeatherIconAnimation(tomorrowIconID)

        binding.apply {
            txtTomWeatherDate.text = tomorrowDate
            txtTomWeatherTemp.text = tomorrowTemp
            txtTomWeatherCloud.text = tomorrowDesc

            imgTomWeather.apply {
                setAnimation(tomorrowIconAnim)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    }

    private fun showReviewDialog() {

        // A plain dialog is built here, not a CustomDialogHelper, so onPause does not dismiss it.
        val dialog = Dialog(requireContext())
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_review, null)
        val buttonPositive = view.findViewById<Button>(R.id.btn_positive)
        val buttonNegative = view.findViewById<Button>(R.id.btn_negative)

        buttonPositive.setOnClickListener {
            dialog.dismiss()
            val marketIntent =
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.jalberex.pinaspanahon"
                    )
                )
            startActivity(marketIntent)
            // The review flag is set only on the positive button. Declining leaves it unchanged.
            forecastTodayViewModel.updateIsReviewProvidedFlag()
        }

        buttonNegative.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window is shown while not focusable, sized to full width after show(), and made
        // focusable again at the end.
        dialog.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // The dim amount is applied after show(), together with the other window settings.
        dialog.window!!.setDimAmount(DIALOG_DIM_VALUE)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

}
