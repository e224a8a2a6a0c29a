/*
 * Binds the fragment_custom_ad_view layout, giving typed access to a ViewPager, a
 * CirclePageIndicator and a SimpleDraweeView image view from the Fresco library. Inflate builds
 * the tree and delegates to bind, which resolves the three ids in order and throws on the first
 * missing one. Only a complete set of non-null views reaches the constructor.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalberex.pinaspanahon.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentCustomAdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the CirclePageIndicator from the viewpagerindicator library, so a view under this id
   * of another class fails the cast in bind.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final SimpleDraweeView template;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCustomAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull SimpleDraweeView template,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.template = template;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; the root is added separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go indicator, template, view_pager; the first that returns null sets the id named
      // in the exception.
      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.template;
      SimpleDraweeView template = (SimpleDraweeView) rootView.findViewById(id);
      if (template == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or this cast throws ClassCastException.
      return new FragmentCustomAdViewBinding((ConstraintLayout) rootView, indicator, template,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
