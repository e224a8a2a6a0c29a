/*
 * Binds the dialog_loading layout, exposing a Lottie animation view and a text view under the
 * names icoCloud and progressCircular. The inflate methods build the tree and delegate to bind.
 * Bind checks both ids in turn and constructs the binding only when both are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalberex.pinaspanahon.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView icoCloud;

  @NonNull
  public final TextView progressCircular;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView icoCloud, @NonNull TextView progressCircular) {
    this.rootView = rootView;
    this.icoCloud = icoCloud;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done by addView when
    // attachToParent is true, so a null parent then fails.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ico_cloud;
      // The view found under ico_cloud must be a LottieAnimationView, or this cast throws before
      // the null check is reached.
      LottieAnimationView icoCloud = (LottieAnimationView) rootView.findViewById(id);
      if (icoCloud == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // progressCircular is declared as a TextView here, so a view with this id of any other type
      // fails with ClassCastException.
      TextView progressCircular = (TextView) rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for this cast
      // to pass.
      return new DialogLoadingBinding((ConstraintLayout) rootView, icoCloud, progressCircular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
