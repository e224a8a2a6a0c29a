/*
 * Gives typed access to the fragment_search layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It holds two ImageViews, two ConstraintLayouts and a TextView. Both inflate
 * overloads end in bind. bind resolves the five IDs in order and throws on the first one missing,
 * so every field of a returned binding is non-null.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The root type here is LinearLayout, and getRoot returns it with that type. Code that expects a
   * ConstraintLayout root, as in the other fragment bindings, does not apply to this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView icoSearch;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView txtSearch;

  /**
   * Private; bind supplies views it has already checked.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnHome,
      @NonNull ImageView icoSearch, @NonNull ConstraintLayout searchBar,
      @NonNull ConstraintLayout searchView, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.icoSearch = icoSearch;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so the view handed to bind is the
    // LinearLayout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to error reporting, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.btn_home;
      ImageView btnHome = (ImageView) rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.ico_search;
      ImageView icoSearch = (ImageView) rootView.findViewById(id);
      if (icoSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = (ConstraintLayout) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = (ConstraintLayout) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = (TextView) rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; if the layout's root were changed to another type, this
      // would throw ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, btnHome, icoSearch, searchBar,
          searchView, txtSearch);
    }
    // Looks up the resource name of the failed ID so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
