/*
 * Gives typed access to the fragment_map_zoom_earth layout: a root ConstraintLayout, the same
 * refresh button, container and progress views as the Google map layout, plus a WebView. The
 * inflate overloads create the tree detached, optionally append it to a parent, and then pass it
 * to bind. bind checks the five IDs in a fixed order and stops at the first one it cannot find.
 * The fields are final and set once, so the views a binding holds never change after construction.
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

public final class FragmentMapZoomEarthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnRefreshContainer;

  @NonNull
  public final ImageView btnRefreshMap;

  @NonNull
  public final RelativeLayout contentMap;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final WebView webView;

  /**
   * Reachable only from bind, so all five arguments have already been checked for null.
   */
  private FragmentMapZoomEarthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnRefreshContainer, @NonNull ImageView btnRefreshMap,
      @NonNull RelativeLayout contentMap, @NonNull ProgressBar progressCircular,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRefreshContainer = btnRefreshContainer;
    this.btnRefreshMap = btnRefreshMap;
    this.contentMap = contentMap;
    this.progressCircular = progressCircular;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapZoomEarthBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapZoomEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The explicit addView
    // below attaches the tree, which keeps root pointing at the layout's ConstraintLayout.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map_zoom_earth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapZoomEarthBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so breaking out of this block lets the code
    // after it report exactly which view was missing.
    missingId: {
      id = R.id.btn_refresh_container;
      RelativeLayout btnRefreshContainer = (RelativeLayout) rootView.findViewById(id);
      if (btnRefreshContainer == null) {
        break missingId;
      }

      id = R.id.btn_refresh_map;
      ImageView btnRefreshMap = (ImageView) rootView.findViewById(id);
      if (btnRefreshMap == null) {
        break missingId;
      }

      id = R.id.content_map;
      RelativeLayout contentMap = (RelativeLayout) rootView.findViewById(id);
      if (contentMap == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // The WebView is checked last. A layout that has the four shared views but lacks web_view
      // still fails, and the error names web_view.
      id = R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type fails here with
      // ClassCastException.
      return new FragmentMapZoomEarthBinding((ConstraintLayout) rootView, btnRefreshContainer,
          btnRefreshMap, contentMap, progressCircular, webView);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
