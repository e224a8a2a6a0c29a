/*
 * Binding for the map button layout: the inflate overloads create the layout, while bind alone
 * serves a root that already exists, such as an included one, and requires a TextView with the id
 * search_view inside it.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

/**
 * Holds the views of R.layout.button_map. Also bound as a nested part of
 * FragmentForecastTodayBinding, whose include (id btnShowMap) hands bind this layout's root.
 */
public final class ButtonMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchView;

  private ButtonMapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; the parent, if asked for,
    // gets the view added by hand below.
    View root = inflater.inflate(R.layout.button_map, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonMapBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the error with id still set
    // to the lookup that failed.
    missingId: {
      // The same id names a ConstraintLayout in fragment_search; each layout's element type must
      // match its own binding.
      id = R.id.search_view;
      TextView searchView = (TextView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ButtonMapBinding((ConstraintLayout) rootView, searchView);
    }
    // The resource name, not the int, goes into the message so that the absent view can be
    // recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
