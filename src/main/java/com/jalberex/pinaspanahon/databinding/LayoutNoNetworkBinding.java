/*
 * Gives typed access to the layout_no_network layout: a root ConstraintLayout with a retry Button,
 * an ImageView and a TextView. Beyond its own inflate path, FragmentNewsBinding.bind calls bind on
 * the included copy of this layout. For that reason, a missing child here surfaces as an error
 * from the news screen's binding too.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

public final class LayoutNoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgNoNetwork;

  @NonNull
  public final TextView txtNoNetwork;

  /**
   * Private; bind passes in views it has already confirmed.
   */
  private LayoutNoNetworkBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView imgNoNetwork, @NonNull TextView txtNoNetwork) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgNoNetwork = imgNoNetwork;
    this.txtNoNetwork = txtNoNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so bind receives the ConstraintLayout root.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_retry, img_no_network, txt_no_network. The first one
    // missing decides the ID reported.
    missingId: {
      id = R.id.btn_retry;
      Button btnRetry = (Button) rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_no_network;
      ImageView imgNoNetwork = (ImageView) rootView.findViewById(id);
      if (imgNoNetwork == null) {
        break missingId;
      }

      id = R.id.txt_no_network;
      TextView txtNoNetwork = (TextView) rootView.findViewById(id);
      if (txtNoNetwork == null) {
        break missingId;
      }

      // Whatever root bind receives, including the included view from the news layout, must be a
      // ConstraintLayout or this cast throws.
      return new LayoutNoNetworkBinding((ConstraintLayout) rootView, btnRetry, imgNoNetwork,
          txtNoNetwork);
    }
    // Turns the failed ID into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
