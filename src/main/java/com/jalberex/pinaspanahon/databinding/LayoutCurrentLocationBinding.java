/*
 * Gives typed access to the layout_current_location layout: a root ConstraintLayout holding a
 * single ImageView. inflate builds the tree and bind checks that ico_my_location is present before
 * constructing the binding.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class LayoutCurrentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icoMyLocation;

  /**
   * Only called by bind, once the ImageView has been found.
   */
  private LayoutCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icoMyLocation) {
    this.rootView = rootView;
    this.icoMyLocation = icoMyLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the layout's own ConstraintLayout. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentLocationBinding bind(@NonNull View rootView) {
    int id;
    // The one lookup sets id first, so a missing view is reported as ico_my_location.
    missingId: {
      id = R.id.ico_my_location;
      ImageView icoMyLocation = (ImageView) rootView.findViewById(id);
      if (icoMyLocation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException.
      return new LayoutCurrentLocationBinding((ConstraintLayout) rootView, icoMyLocation);
    }
    // Builds the error message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
