/*
 * Gives typed access to the fragment_news layout: a root ConstraintLayout, a floating action
 * button, a list container, a RecyclerView inside a SwipeRefreshLayout, an empty-state TextView,
 * and an included no-network layout exposed as a nested LayoutNoNetworkBinding. inflate builds the
 * tree and delegates to bind. bind checks the IDs in a fixed order, so a failure names the first
 * absent view. The nested binding is created inside bind, partway through that sequence, which
 * means its own checks run before the later outer lookups.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalberex.pinaspanahon.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabChangeTimeline;

  @NonNull
  public final LayoutNoNetworkBinding layoutNoNetwork;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewTweets;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Takes the nested binding rather than a bare view, so callers reach btnRetry and the other
   * no-network views through layoutNoNetwork.
   */
  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabChangeTimeline,
      @NonNull LayoutNoNetworkBinding layoutNoNetwork, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView recyclerViewTweets, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.fabChangeTimeline = fabChangeTimeline;
    this.layoutNoNetwork = layoutNoNetwork;
    this.mainLayout = mainLayout;
    this.recyclerViewTweets = recyclerViewTweets;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with an explicit addView so that root stays the layout's
    // ConstraintLayout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search; breaking out leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.fab_change_timeline;
      FloatingActionButton fabChangeTimeline = (FloatingActionButton) rootView.findViewById(id);
      if (fabChangeTimeline == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      // The included layout is fetched as a plain View and then wrapped. If that included tree
      // lacks btn_retry, img_no_network or txt_no_network, LayoutNoNetworkBinding.bind throws its
      // own exception naming that inner ID. It also casts the included root to ConstraintLayout.
      // mainLayout and the later views are then never checked.
      View layoutNoNetwork = rootView.findViewById(id);
      if (layoutNoNetwork == null) {
        break missingId;
      }
      LayoutNoNetworkBinding binding_layoutNoNetwork = LayoutNoNetworkBinding.bind(layoutNoNetwork);

      id = R.id.mainLayout;
      LinearLayout mainLayout = (LinearLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewTweets;
      RecyclerView recyclerViewTweets = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewTweets == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = (TextView) rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewsBinding((ConstraintLayout) rootView, fabChangeTimeline,
          binding_layoutNoNetwork, mainLayout, recyclerViewTweets, swipeRefreshLayout, txtEmpty);
    }
    // Converts the last attempted ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
