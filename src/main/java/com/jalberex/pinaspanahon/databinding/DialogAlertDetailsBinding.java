/*
 * Wraps the dialog_alert_details layout so callers reach its close button, card, warning icon,
 * scroll view and four text views through typed fields instead of repeated lookups. An instance is
 * made only through inflate or bind: inflate builds the view tree from the layout and hands it to
 * bind, which finds every required child by id before calling the private constructor. As a
 * result, a returned binding never holds a null view. A root that is not a ConstraintLayout, or a
 * tree lacking any listed id, makes bind throw instead of returning.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class DialogAlertDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icoWarning;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtEvent;

  @NonNull
  public final TextView txtSource;

  private DialogAlertDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView cardView, @NonNull ImageView icoWarning, @NonNull ScrollView scrollView,
      @NonNull TextView txtDescription, @NonNull TextView txtDuration, @NonNull TextView txtEvent,
      @NonNull TextView txtSource) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cardView = cardView;
    this.icoWarning = icoWarning;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtDuration = txtDuration;
    this.txtEvent = txtEvent;
    this.txtSource = txtSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching happens separately below; with attachToParent true the parent must be non-null, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.dialog_alert_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is reassigned before each one. For example, if
      // txt_duration were absent, the first five views would be found, id would hold
      // R.id.txt_duration, and the thrown message would name that resource.
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ico_warning;
      ImageView icoWarning = (ImageView) rootView.findViewById(id);
      if (icoWarning == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = (TextView) rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = (TextView) rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_event;
      TextView txtEvent = (TextView) rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView txtSource = (TextView) rootView.findViewById(id);
      if (txtSource == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another type fails here with ClassCastException
      // rather than with the missing-view message.
      return new DialogAlertDetailsBinding((ConstraintLayout) rootView, btnClose, cardView,
          icoWarning, scrollView, txtDescription, txtDuration, txtEvent, txtSource);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
