/*
 * Binds the dialog_custom layout to typed fields for its title and body text and its positive and
 * negative buttons. Callers get an instance from inflate, which inflates the layout and passes it
 * to bind, or from bind on an existing tree. Bind checks every id before constructing, so a
 * binding is either complete or not returned at all.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView txtDialogBody;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogCustomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView txtDialogBody,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtDialogBody = txtDialogBody;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout parameters; the root is added afterwards when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. If both buttons
      // were missing, the message would name btn_negative, since it is checked first.
      id = R.id.btn_negative;
      Button btnNegative = (Button) rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = (Button) rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.txt_dialog_body;
      TextView txtDialogBody = (TextView) rootView.findViewById(id);
      if (txtDialogBody == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      TextView txtDialogTitle = (TextView) rootView.findViewById(id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException instead of
      // the missing-view error.
      return new DialogCustomBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          txtDialogBody, txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
