/*
 * Binds the dialog_review layout to typed fields for a title, a body, a rating bar and two
 * buttons. Inflate produces the view tree and passes it to bind. Bind resolves the five ids in a
 * fixed order and constructs the binding only when all are present; the first absent id is turned
 * into its resource name for the exception message.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtDialogBody;

  @NonNull
  public final TextView txtDialogTitle;

  private DialogReviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull RatingBar ratingBar, @NonNull TextView txtDialogBody,
      @NonNull TextView txtDialogTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.ratingBar = ratingBar;
    this.txtDialogBody = txtDialogBody;
    this.txtDialogTitle = txtDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters; the root is added to it afterwards when
    // attachToParent is true, which requires the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // A view under rating_bar must be a RatingBar; a view of another type throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.rating_bar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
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

      // Built only after all five lookups succeed, so every public field of the returned binding
      // is non-null.
      return new DialogReviewBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          ratingBar, txtDialogBody, txtDialogTitle);
    }
    // id still holds the last value assigned before the break, which is the first view found
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
