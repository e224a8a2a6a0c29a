/*
 * Gives typed access to the list_item_banner layout: a root ConstraintLayout holding one
 * SimpleDraweeView. Both inflate overloads end in bind, which requires img_ad to exist before it
 * builds the binding.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalberex.pinaspanahon.R;

public final class ListItemBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgAd;

  /**
   * Reached only through bind, so imgAd is never null.
   */
  private ListItemBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgAd) {
    this.rootView = rootView;
    this.imgAd = imgAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When inflating for a list, a parent is usually passed with attachToParent false so that
    // layout params apply but the adapter attaches the view. true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search so the error path knows which view failed.
    missingId: {
      id = R.id.img_ad;
      SimpleDraweeView imgAd = (SimpleDraweeView) rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException.
      return new ListItemBannerBinding((ConstraintLayout) rootView, imgAd);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
