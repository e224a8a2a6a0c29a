/*
 * Holds direct references to every view that bind looks up in the fragment_forecast_today layout,
 * so callers read fields instead of repeating findViewById. Either inflate overload builds the
 * view tree and passes its root to bind, or a caller that already has a tree calls bind directly.
 * bind then looks up all thirty-seven ids in a fixed order and hands the results to the private
 * constructor. If any lookup returns null, no object is built and a NullPointerException names the
 * first missing id. Two entries, btnShowMap and layoutNoNetwork, are stored as ButtonMapBinding
 * and LayoutNoNetworkBinding objects rather than as raw views.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalberex.pinaspanahon.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that was actually found in the tree. All fields are final, so a binding stays tied to the
 * one view tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class FragmentForecastTodayBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the view it receives to that type; getRoot returns
   * it so callers can attach or return the whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: bind finds the view with id btnShowMap and passes it to ButtonMapBinding.bind,
   * so this field exposes whatever that nested binding exposes for the subtree.
   */
  @NonNull
  public final ButtonMapBinding btnShowMap;

  @NonNull
  public final FragmentContainerView fragmentAlert;

  @NonNull
  public final FrameLayout fragmentAlertLayout;

  @NonNull
  public final FragmentContainerView fragmentCustomAds;

  @NonNull
  public final FragmentContainerView fragmentHourlyForecast;

  @NonNull
  public final FragmentContainerView fragmentNativeAd;

  @NonNull
  public final FragmentContainerView fragmentSearchBar;

  @NonNull
  public final LottieAnimationView icoCloud;

  @NonNull
  public final ImageView icoLocation;

  @NonNull
  public final LottieAnimationView imgTomWeather;

  @NonNull
  public final LinearLayout itemHumidity;

  @NonNull
  public final LinearLayout itemSunrise;

  @NonNull
  public final LinearLayout itemSunset;

  @NonNull
  public final LinearLayout itemWindSpeed;

  /**
   * Follows the same pattern as btnShowMap: the view found under layout_no_network is wrapped by
   * LayoutNoNetworkBinding.bind before it is stored.
   */
  @NonNull
  public final LayoutNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ConstraintLayout layoutTomWeatherBody;

  @NonNull
  public final ConstraintLayout layoutTomWeatherHeader;

  @NonNull
  public final LinearLayout layoutWeatherToday;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtCloudDesc;

  @NonNull
  public final TextView txtDateToday;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtHumidityUnit;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSunrise;

  @NonNull
  public final TextView txtSunrisePeriod;

  @NonNull
  public final TextView txtSunset;

  @NonNull
  public final TextView txtSunsetPeriod;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtTemperatureUnit;

  @NonNull
  public final TextView txtTimeUpdated;

  @NonNull
  public final TextView txtTomWeatherCloud;

  @NonNull
  public final TextView txtTomWeatherDate;

  @NonNull
  public final TextView txtTomWeatherTemp;

  @NonNull
  public final TextView txtWindSpeed;

  @NonNull
  public final TextView txtWindSpeedUnit;

  /**
   * Takes the views that bind has already checked as non-null and stores them one to one, with no
   * lookups or checks of its own. The parameter order must match the argument list in bind
   * exactly. Many neighbouring parameters share a type, such as the seventeen TextViews in a row,
   * so swapping two would still compile but would point the fields at the wrong views.
   */
  private FragmentForecastTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMapBinding btnShowMap, @NonNull FragmentContainerView fragmentAlert,
      @NonNull FrameLayout fragmentAlertLayout, @NonNull FragmentContainerView fragmentCustomAds,
      @NonNull FragmentContainerView fragmentHourlyForecast,
      @NonNull FragmentContainerView fragmentNativeAd,
      @NonNull FragmentContainerView fragmentSearchBar, @NonNull LottieAnimationView icoCloud,
      @NonNull ImageView icoLocation, @NonNull LottieAnimationView imgTomWeather,
      @NonNull LinearLayout itemHumidity, @NonNull LinearLayout itemSunrise,
      @NonNull LinearLayout itemSunset, @NonNull LinearLayout itemWindSpeed,
      @NonNull LayoutNoNetworkBinding layoutNoNetwork,
      @NonNull ConstraintLayout layoutTomWeatherBody,
      @NonNull ConstraintLayout layoutTomWeatherHeader, @NonNull LinearLayout layoutWeatherToday,
      @NonNull ProgressBar progressCircular, @NonNull ScrollView scrollView,
      @NonNull TextView txtCloudDesc, @NonNull TextView txtDateToday, @NonNull TextView txtHumidity,
      @NonNull TextView txtHumidityUnit, @NonNull TextView txtLocation,
      @NonNull TextView txtSunrise, @NonNull TextView txtSunrisePeriod, @NonNull TextView txtSunset,
      @NonNull TextView txtSunsetPeriod, @NonNull TextView txtTemperature,
      @NonNull TextView txtTemperatureUnit, @NonNull TextView txtTimeUpdated,
      @NonNull TextView txtTomWeatherCloud, @NonNull TextView txtTomWeatherDate,
      @NonNull TextView txtTomWeatherTemp, @NonNull TextView txtWindSpeed,
      @NonNull TextView txtWindSpeedUnit) {
    this.rootView = rootView;
    this.btnShowMap = btnShowMap;
    this.fragmentAlert = fragmentAlert;
    this.fragmentAlertLayout = fragmentAlertLayout;
    this.fragmentCustomAds = fragmentCustomAds;
    this.fragmentHourlyForecast = fragmentHourlyForecast;
    this.fragmentNativeAd = fragmentNativeAd;
    this.fragmentSearchBar = fragmentSearchBar;
    this.icoCloud = icoCloud;
    this.icoLocation = icoLocation;
    this.imgTomWeather = imgTomWeather;
    this.itemHumidity = itemHumidity;
    this.itemSunrise = itemSunrise;
    this.itemSunset = itemSunset;
    this.itemWindSpeed = itemWindSpeed;
    this.layoutNoNetwork = layoutNoNetwork;
    this.layoutTomWeatherBody = layoutTomWeatherBody;
    this.layoutTomWeatherHeader = layoutTomWeatherHeader;
    this.layoutWeatherToday = layoutWeatherToday;
    this.progressCircular = progressCircular;
    this.scrollView = scrollView;
    this.txtCloudDesc = txtCloudDesc;
    this.txtDateToday = txtDateToday;
    this.txtHumidity = txtHumidity;
    this.txtHumidityUnit = txtHumidityUnit;
    this.txtLocation = txtLocation;
    this.txtSunrise = txtSunrise;
    this.txtSunrisePeriod = txtSunrisePeriod;
    this.txtSunset = txtSunset;
    this.txtSunsetPeriod = txtSunsetPeriod;
    this.txtTemperature = txtTemperature;
    this.txtTemperatureUnit = txtTemperatureUnit;
    this.txtTimeUpdated = txtTimeUpdated;
    this.txtTomWeatherCloud = txtTomWeatherCloud;
    this.txtTomWeatherDate = txtTomWeatherDate;
    this.txtTomWeatherTemp = txtTomWeatherTemp;
    this.txtWindSpeed = txtWindSpeed;
    this.txtWindSpeedUnit = txtWindSpeedUnit;
  }

  /**
   * Returns the same ConstraintLayout on every call; the covariant return type spares callers a
   * cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to add getRoot to a
   * container.
   */
  @NonNull
  public static FragmentForecastTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced for addView. For example, inflate(inflater, container, false) returns a detached
   * tree with layout params built for container, while inflate(inflater, container, true) also
   * appends that tree to container.
   */
  @NonNull
  public static FragmentForecastTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated view itself rather
    // than the parent. The parent is still passed so that layout params can be made for it.
    View root = inflater.inflate(R.layout.fragment_forecast_today, parent, false);
    if (attachToParent) {
      // addView appends root after any existing children of parent.
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the exception is thrown while the
    // tree is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated here or elsewhere, as long as every listed id is
   * found and the root is a ConstraintLayout. If all ids are present but the root has another
   * type, the cast at the end throws ClassCastException instead of NullPointerException.
   * findViewById searches only rootView and its descendants, so ids that other layouts also use,
   * such as progress_circular or layout_no_network, never pick up views from another tree.
   */
  @NonNull
  public static FragmentForecastTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: every null check uses break missingId to
    // skip the return and jump to the error path. The block can end normally only through the
    // return at its end.
    missingId: {
      // The order of lookups decides which id gets reported. If both fragment_alert and txt_sunset
      // were absent, the exception names fragment_alert because its check runs first.
      id = R.id.btnShowMap;
      // Looked up as a plain View because only ButtonMapBinding.bind uses it, and that class deals
      // with its concrete type.
      View btnShowMap = rootView.findViewById(id);
      if (btnShowMap == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws comes out
      // before this method checks fragment_alert onward.
      ButtonMapBinding binding_btnShowMap = ButtonMapBinding.bind(btnShowMap);

      id = R.id.fragment_alert;
      // findViewById is generic, so the assignment performs the cast; a view with this id but an
      // incompatible class would throw ClassCastException here rather than break to the error
      // path.
      FragmentContainerView fragmentAlert = rootView.findViewById(id);
      if (fragmentAlert == null) {
        break missingId;
      }

      id = R.id.fragment_alert_layout;
      FrameLayout fragmentAlertLayout = rootView.findViewById(id);
      if (fragmentAlertLayout == null) {
        break missingId;
      }

      id = R.id.fragment_custom_ads;
      FragmentContainerView fragmentCustomAds = rootView.findViewById(id);
      if (fragmentCustomAds == null) {
        break missingId;
      }

      id = R.id.fragment_hourly_forecast;
      FragmentContainerView fragmentHourlyForecast = rootView.findViewById(id);
      if (fragmentHourlyForecast == null) {
        break missingId;
      }

      id = R.id.fragment_native_ad;
      FragmentContainerView fragmentNativeAd = rootView.findViewById(id);
      if (fragmentNativeAd == null) {
        break missingId;
      }

      id = R.id.fragment_search_bar;
      FragmentContainerView fragmentSearchBar = rootView.findViewById(id);
      if (fragmentSearchBar == null) {
        break missingId;
      }

      id = R.id.ico_cloud;
      LottieAnimationView icoCloud = rootView.findViewById(id);
      if (icoCloud == null) {
        break missingId;
      }

      id = R.id.ico_location;
      ImageView icoLocation = rootView.findViewById(id);
      if (icoLocation == null) {
        break missingId;
      }

      id = R.id.img_tom_weather;
      LottieAnimationView imgTomWeather = rootView.findViewById(id);
      if (imgTomWeather == null) {
        break missingId;
      }

      id = R.id.item_humidity;
      LinearLayout itemHumidity = rootView.findViewById(id);
      if (itemHumidity == null) {
        break missingId;
      }

      id = R.id.item_sunrise;
      LinearLayout itemSunrise = rootView.findViewById(id);
      if (itemSunrise == null) {
        break missingId;
      }

      id = R.id.item_sunset;
      LinearLayout itemSunset = rootView.findViewById(id);
      if (itemSunset == null) {
        break missingId;
      }

      id = R.id.item_wind_speed;
      LinearLayout itemWindSpeed = rootView.findViewById(id);
      if (itemWindSpeed == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      // As with btnShowMap, this view is fetched as a plain View and handed to
      // LayoutNoNetworkBinding.bind in the next step.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      LayoutNoNetworkBinding binding_layoutNoNetwork = LayoutNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.layout_tom_weather_body;
      ConstraintLayout layoutTomWeatherBody = rootView.findViewById(id);
      if (layoutTomWeatherBody == null) {
        break missingId;
      }

      id = R.id.layout_tom_weather_header;
      ConstraintLayout layoutTomWeatherHeader = rootView.findViewById(id);
      if (layoutTomWeatherHeader == null) {
        break missingId;
      }

      id = R.id.layout_weather_today;
      LinearLayout layoutWeatherToday = rootView.findViewById(id);
      if (layoutWeatherToday == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_cloud_desc;
      TextView txtCloudDesc = rootView.findViewById(id);
      if (txtCloudDesc == null) {
        break missingId;
      }

      id = R.id.txt_date_today;
      TextView txtDateToday = rootView.findViewById(id);
      if (txtDateToday == null) {
        break missingId;
      }

      id = R.id.txt_humidity;
      TextView txtHumidity = rootView.findViewById(id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txt_humidity_unit;
      TextView txtHumidityUnit = rootView.findViewById(id);
      if (txtHumidityUnit == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_sunrise;
      TextView txtSunrise = rootView.findViewById(id);
      if (txtSunrise == null) {
        break missingId;
      }

      id = R.id.txt_sunrise_period;
      TextView txtSunrisePeriod = rootView.findViewById(id);
      if (txtSunrisePeriod == null) {
        break missingId;
      }

      id = R.id.txt_sunset;
      TextView txtSunset = rootView.findViewById(id);
      if (txtSunset == null) {
        break missingId;
      }

      id = R.id.txt_sunset_period;
      TextView txtSunsetPeriod = rootView.findViewById(id);
      if (txtSunsetPeriod == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = rootView.findViewById(id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txt_temperature_unit;
      TextView txtTemperatureUnit = rootView.findViewById(id);
      if (txtTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.txt_time_updated;
      TextView txtTimeUpdated = rootView.findViewById(id);
      if (txtTimeUpdated == null) {
        break missingId;
      }

      id = R.id.txt_tom_weather_cloud;
      TextView txtTomWeatherCloud = rootView.findViewById(id);
      if (txtTomWeatherCloud == null) {
        break missingId;
      }

      id = R.id.txt_tom_weather_date;
      TextView txtTomWeatherDate = rootView.findViewById(id);
      if (txtTomWeatherDate == null) {
        break missingId;
      }

      id = R.id.txt_tom_weather_temp;
      TextView txtTomWeatherTemp = rootView.findViewById(id);
      if (txtTomWeatherTemp == null) {
        break missingId;
      }

      id = R.id.txt_wind_speed;
      TextView txtWindSpeed = rootView.findViewById(id);
      if (txtWindSpeed == null) {
        break missingId;
      }

      id = R.id.txt_wind_speed_unit;
      TextView txtWindSpeedUnit = rootView.findViewById(id);
      if (txtWindSpeedUnit == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups found a view. The two nested bindings are
      // passed in place of the views they were built from.
      return new FragmentForecastTodayBinding((ConstraintLayout) rootView, binding_btnShowMap,
          fragmentAlert, fragmentAlertLayout, fragmentCustomAds, fragmentHourlyForecast,
          fragmentNativeAd, fragmentSearchBar, icoCloud, icoLocation, imgTomWeather, itemHumidity,
          itemSunrise, itemSunset, itemWindSpeed, binding_layoutNoNetwork, layoutTomWeatherBody,
          layoutTomWeatherHeader, layoutWeatherToday, progressCircular, scrollView, txtCloudDesc,
          txtDateToday, txtHumidity, txtHumidityUnit, txtLocation, txtSunrise, txtSunrisePeriod,
          txtSunset, txtSunsetPeriod, txtTemperature, txtTemperatureUnit, txtTimeUpdated,
          txtTomWeatherCloud, txtTomWeatherDate, txtTomWeatherTemp, txtWindSpeed, txtWindSpeedUnit);
    }
    // Reached only through break missingId, so id still holds the failed lookup. getResourceName
    // gives package:type/entry, e.g. com.jalberex.pinaspanahon:id/txt_sunset when the sunset
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, with the id name in the message, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
