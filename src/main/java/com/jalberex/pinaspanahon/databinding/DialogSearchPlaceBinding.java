/*
 * Binds the dialog_search_place layout, exposing the search field, back button, results list,
 * progress bar, the my-location row and the no-result views. Inflate builds the tree and bind
 * resolves each child by id in a fixed order, throwing with the first missing id's name. The
 * layoutSearch field is not looked up at all: it is the root itself. As a result, it and getRoot
 * return the same ConstraintLayout.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class DialogSearchPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout layoutNoResult;

  /**
   * Holds the root view, not a child; it is assigned from rootView in bind, so it never triggers
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ProgressBar locationProgressCircular;

  @NonNull
  public final LinearLayout myLocationLayout;

  @NonNull
  public final RecyclerView recyclerViewPlaces;

  @NonNull
  public final SearchView searchPlace;

  @NonNull
  public final TextView txtNoResult;

  @NonNull
  public final TextView txtRetry;

  private DialogSearchPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout layoutNoResult, @NonNull ConstraintLayout layoutSearch,
      @NonNull ProgressBar locationProgressCircular, @NonNull LinearLayout myLocationLayout,
      @NonNull RecyclerView recyclerViewPlaces, @NonNull SearchView searchPlace,
      @NonNull TextView txtNoResult, @NonNull TextView txtRetry) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutNoResult = layoutNoResult;
    this.layoutSearch = layoutSearch;
    this.locationProgressCircular = locationProgressCircular;
    this.myLocationLayout = myLocationLayout;
    this.recyclerViewPlaces = recyclerViewPlaces;
    this.searchPlace = searchPlace;
    this.txtNoResult = txtNoResult;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters only and attaches afterwards on request;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so a break reports exactly the view that failed. For example,
      // if recycler_view_places were absent, the message would name it even though later ids such
      // as search_place were never checked.
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      LinearLayout layoutNoResult = (LinearLayout) rootView.findViewById(id);
      if (layoutNoResult == null) {
        break missingId;
      }

      // No lookup or null check; the root is reused as layoutSearch, and a root of another type
      // fails here with ClassCastException.
      ConstraintLayout layoutSearch = (ConstraintLayout) rootView;

      id = R.id.location_progress_circular;
      ProgressBar locationProgressCircular = (ProgressBar) rootView.findViewById(id);
      if (locationProgressCircular == null) {
        break missingId;
      }

      id = R.id.my_location_layout;
      LinearLayout myLocationLayout = (LinearLayout) rootView.findViewById(id);
      if (myLocationLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_places;
      RecyclerView recyclerViewPlaces = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPlaces == null) {
        break missingId;
      }

      id = R.id.search_place;
      SearchView searchPlace = (SearchView) rootView.findViewById(id);
      if (searchPlace == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = (TextView) rootView.findViewById(id);
      if (txtNoResult == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = (TextView) rootView.findViewById(id);
      if (txtRetry == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutSearch, so the two refer to
      // one object.
      return new DialogSearchPlaceBinding((ConstraintLayout) rootView, btnBack, layoutNoResult,
          layoutSearch, locationProgressCircular, myLocationLayout, recyclerViewPlaces, searchPlace,
          txtNoResult, txtRetry);
    }
    // Only reached by a break, so id is always one of the looked-up child ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
