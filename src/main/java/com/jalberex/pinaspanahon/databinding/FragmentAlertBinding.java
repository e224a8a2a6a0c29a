/*
 * Binds the fragment_alert layout to a warning icon and an event text view. Inflate builds the
 * tree and calls bind, which looks up both ids and constructs the binding only when both exist. A
 * missing id becomes a NullPointerException carrying the resource name.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class FragmentAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icoWarning;

  @NonNull
  public final TextView txtEvent;

  private FragmentAlertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icoWarning,
      @NonNull TextView txtEvent) {
    this.rootView = rootView;
    this.icoWarning = icoWarning;
    this.txtEvent = txtEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attachment is a separate addView, so a null parent
    // with attachToParent true fails.
    View root = inflater.inflate(R.layout.fragment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ico_warning is checked before txt_event, so it is the one reported if both are absent.
      id = R.id.ico_warning;
      ImageView icoWarning = (ImageView) rootView.findViewById(id);
      if (icoWarning == null) {
        break missingId;
      }

      id = R.id.txt_event;
      TextView txtEvent = (TextView) rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      // Reached only when both views are found; a root other than a ConstraintLayout fails at this
      // cast.
      return new FragmentAlertBinding((ConstraintLayout) rootView, icoWarning, txtEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
