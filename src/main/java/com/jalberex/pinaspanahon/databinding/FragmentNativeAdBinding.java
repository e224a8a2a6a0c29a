/*
 * Gives typed access to the fragment_native_ad layout, which holds a root ConstraintLayout and one
 * CardView. Both inflate overloads finish in bind, which requires ad_frame to exist.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class FragmentNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adFrame;

  /**
   * Only bind calls this, after it has confirmed the CardView exists.
   */
  private FragmentNativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adFrame) {
    this.rootView = rootView;
    this.adFrame = adFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the root passed to bind is the layout's own
    // ConstraintLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID the error can ever report is ad_frame.
      id = R.id.ad_frame;
      CardView adFrame = (CardView) rootView.findViewById(id);
      if (adFrame == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentNativeAdBinding((ConstraintLayout) rootView, adFrame);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
