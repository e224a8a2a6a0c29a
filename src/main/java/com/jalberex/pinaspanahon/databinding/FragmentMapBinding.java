/*
 * Binds the fragment_map layout to two fields: the btnSwitch view, wrapped in a
 * ButtonSwitchBinding, and the map_container FrameLayout. inflate builds the tree and calls bind.
 * bind checks btnSwitch and then map_container, and builds the object only when both are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ButtonSwitchBinding built from the view with id btnSwitch, not the view itself.
   */
  @NonNull
  public final ButtonSwitchBinding btnSwitch;

  @NonNull
  public final FrameLayout mapContainer;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonSwitchBinding btnSwitch, @NonNull FrameLayout mapContainer) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.mapContainer = mapContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSwitch;
      View btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }
      // Runs before map_container is checked, so a failure inside the nested bind comes out first.
      ButtonSwitchBinding binding_btnSwitch = ButtonSwitchBinding.bind(btnSwitch);

      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      return new FragmentMapBinding((ConstraintLayout) rootView, binding_btnSwitch, mapContainer);
    }
    // id holds whichever of the two lookups failed, and getResourceName turns it into
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
