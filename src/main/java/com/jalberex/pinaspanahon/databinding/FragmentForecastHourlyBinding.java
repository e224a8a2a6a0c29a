/*
 * Binds the fragment_forecast_hourly layout, whose root is a RelativeLayout, unlike the
 * ConstraintLayout roots of the other bindings. Fields give typed access to an inner
 * ConstraintLayout container, a progress bar and the hourly RecyclerView. Inflate builds the tree
 * and passes it to bind, which finds each id in order and constructs the binding only when all
 * three exist.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class FragmentForecastHourlyBinding implements ViewBinding {
  /**
   * A RelativeLayout, so getRoot returns that type and bind requires the inflated root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerViewHourly;

  private FragmentForecastHourlyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerViewHourly) {
    this.rootView = rootView;
    this.container = container;
    this.progressCircular = progressCircular;
    this.recyclerViewHourly = recyclerViewHourly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters only; attaching happens in the next step, and
    // a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_forecast_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastHourlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Unlike layoutSearch in the search dialog, this ConstraintLayout is a child found by id, so
      // a missing container is reported like any other missing view.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recycler_view_hourly;
      RecyclerView recyclerViewHourly = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewHourly == null) {
        break missingId;
      }

      // Cast to RelativeLayout, so binding a tree with any other root type throws
      // ClassCastException instead of returning.
      return new FragmentForecastHourlyBinding((RelativeLayout) rootView, container, progressCircular,
          recyclerViewHourly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
