/*
 * View binding for the medium native ad layout, which has fewer asset views than the large one.
 * inflate builds the layout and passes the root to bind. bind looks up every required child by ID,
 * casts it and stores it in a final field, together with the root NativeAdView. The first child it
 * cannot find stops the lookup, and bind throws a NullPointerException with that ID's resource
 * name.
 */
package com.jalberex.phweather.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalberex.phweather.ads.R;

public final class AdNativeMediumBinding implements ViewBinding {
  /**
   * bind casts the inflated root to NativeAdView, so the layout's top element must be one,
   * otherwise ClassCastException is thrown.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final CardView adAppIconContainer;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final RatingBar adStars;

  private AdNativeMediumBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull CardView adAppIconContainer,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull RatingBar adStars) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adAppIconContainer = adAppIconContainer;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here because attach is false. The root is returned itself
    // and is added to parent below only when asked.
    View root = inflater.inflate(R.layout.ad_native_medium, parent, false);
    if (attachToParent) {
      // Passing a null parent with attachToParent true makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeMediumBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each null check, so breaking out of the labelled block leaves it holding
    // the ID that was missing.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_app_icon_container;
      CardView adAppIconContainer = (CardView) rootView.findViewById(id);
      if (adAppIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = (RatingBar) rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      return new AdNativeMediumBinding((NativeAdView) rootView, adAdvertiser, adAppIcon,
          adAppIconContainer, adCallToAction, adHeadline, adStars);
    }
    // Resolves the numeric ID to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
