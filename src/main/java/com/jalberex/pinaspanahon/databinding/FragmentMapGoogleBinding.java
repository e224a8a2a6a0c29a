/*
 * Wraps the fragment_map_google layout so callers get its root ConstraintLayout and four child
 * views as typed final fields instead of repeating findViewById lookups. Both inflate overloads
 * build the view tree and then hand it to bind, which is also the entry point for a tree that
 * already exists. bind looks up each required ID in a fixed order and throws on the first one that
 * is absent, so an instance only exists when all four views were found.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class FragmentMapGoogleBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way in and every field holds a view that bind has already
   * confirmed.
   */
  private FragmentMapGoogleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnRefreshContainer, @NonNull ImageView btnRefreshMap,
      @NonNull RelativeLayout contentMap, @NonNull ProgressBar progressCircular) {
    this.rootView = rootView;
    this.btnRefreshContainer = btnRefreshContainer;
    this.btnRefreshMap = btnRefreshMap;
    this.contentMap = contentMap;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent, the inflater has nothing to size the root's layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, and the view is added by hand afterwards, so
    // the returned root is the layout's own root rather than the parent. bind relies on that for
    // its cast. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_map_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapGoogleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. For example, if btn_refresh_map is absent, content_map is never searched
    // and the message names btn_refresh_map.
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

      // The root is cast to ConstraintLayout here; a root of any other type fails with
      // ClassCastException, not the missing-ID exception.
      return new FragmentMapGoogleBinding((ConstraintLayout) rootView, btnRefreshContainer,
          btnRefreshMap, contentMap, progressCircular);
    }
    // Resolves the numeric ID to its resource name so the exception message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
