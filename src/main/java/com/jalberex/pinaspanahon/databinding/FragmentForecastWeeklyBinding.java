/*
 * Binds the fragment_forecast_weekly layout. inflate builds the tree and passes its root to bind,
 * which finds five views by id in order and stores them through the private constructor only if
 * all five are present. The first missing id ends the search and is reported in a
 * NullPointerException. The root is a RelativeLayout, so bind casts to that type, and every field
 * holds a plain view with no nested binding.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

/**
 * The private constructor means every instance comes from bind with all five fields non-null.
 */
public final class FragmentForecastWeeklyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerViewWeek;

  @NonNull
  public final TextView txtNoWeatherData;

  private FragmentForecastWeeklyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerViewWeek,
      @NonNull TextView txtNoWeatherData) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.container = container;
    this.progressCircular = progressCircular;
    this.recyclerViewWeek = recyclerViewWeek;
    this.txtNoWeatherData = txtNoWeatherData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the inflated view itself. When attaching is
    // requested, addView does it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_forecast_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastWeeklyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recycler_view_week;
      RecyclerView recyclerViewWeek = rootView.findViewById(id);
      if (recyclerViewWeek == null) {
        break missingId;
      }

      id = R.id.txtNoWeatherData;
      TextView txtNoWeatherData = rootView.findViewById(id);
      if (txtNoWeatherData == null) {
        break missingId;
      }

      // If all ids are present but the root is not a RelativeLayout, this cast throws
      // ClassCastException.
      return new FragmentForecastWeeklyBinding((RelativeLayout) rootView, adViewContainer,
          container, progressCircular, recyclerViewWeek, txtNoWeatherData);
    }
    // id still holds the lookup that failed, e.g. com.jalberex.pinaspanahon:id/container when
    // the ConstraintLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
