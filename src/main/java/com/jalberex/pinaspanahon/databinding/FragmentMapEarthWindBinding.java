/*
 * Binds the fragment_map_earth_wind layout. inflate builds the tree and hands its root to bind,
 * which finds six views by id in a fixed order and passes them to the private constructor only
 * when all are present. A missing id stops the search at that point and is reported by name in a
 * NullPointerException. The layout_no_network entry is wrapped in LayoutNoNetworkBinding, the same
 * class FragmentForecastTodayBinding uses for that id.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class FragmentMapEarthWindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnRefreshContainer;

  @NonNull
  public final ImageView btnRefreshMap;

  @NonNull
  public final RelativeLayout contentMap;

  /**
   * Built by LayoutNoNetworkBinding.bind from the view found under layout_no_network, so callers
   * reach that subtree through this nested object.
   */
  @NonNull
  public final LayoutNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentMapEarthWindBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnRefreshContainer, @NonNull ImageView btnRefreshMap,
      @NonNull RelativeLayout contentMap, @NonNull LayoutNoNetworkBinding layoutNoNetwork,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRefreshContainer = btnRefreshContainer;
    this.btnRefreshMap = btnRefreshMap;
    this.contentMap = contentMap;
    this.layoutNoNetwork = layoutNoNetwork;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapEarthWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapEarthWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_earth_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapEarthWindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so when both btn_refresh_container and web_view are absent the
      // message names btn_refresh_container.
      id = R.id.btn_refresh_container;
      RelativeLayout btnRefreshContainer = rootView.findViewById(id);
      if (btnRefreshContainer == null) {
        break missingId;
      }

      id = R.id.btn_refresh_map;
      ImageView btnRefreshMap = rootView.findViewById(id);
      if (btnRefreshMap == null) {
        break missingId;
      }

      id = R.id.content_map;
      RelativeLayout contentMap = rootView.findViewById(id);
      if (contentMap == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      LayoutNoNetworkBinding binding_layoutNoNetwork = LayoutNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMapEarthWindBinding((ConstraintLayout) rootView, btnRefreshContainer,
          btnRefreshMap, contentMap, binding_layoutNoNetwork, progressBar, webView);
    }
    // As in the other bind methods, id still holds the id of the failed lookup when control
    // arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
