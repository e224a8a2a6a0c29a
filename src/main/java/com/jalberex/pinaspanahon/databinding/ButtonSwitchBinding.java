/*
 * Binding whose whole layout is one Button: inflate creates it, and bind wraps an existing root
 * after a null check, with no child lookups that could fail.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalberex.pinaspanahon.R;

/**
 * R.layout.button_switch is a single Button with no id of its own, so the binding holds only the
 * root. Also bound as a nested part of FragmentMapBinding, whose include (id btnSwitch) hands bind
 * that Button.
 */
public final class ButtonSwitchBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonSwitchBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the Button itself comes back as the root, not the parent.
    View root = inflater.inflate(R.layout.button_switch, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSwitchBinding bind(@NonNull View rootView) {
    // Casting null to Button succeeds in Java, so without this check a binding with a null root
    // could be returned despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a Button.
    return new ButtonSwitchBinding((Button) rootView);
  }
}
