/*
 * Typed access to the custom_toolbar layout, whose root element is itself a Toolbar. There are no
 * children to look up: bind checks for null and casts the root, and both fields end up referring
 * to the same Toolbar object.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.valnetra.mudit.app.arithmeticops.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView, exposed under the toolBar name.
   */
  @NonNull
  public final Toolbar toolBar;

  private CustomToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the Toolbar itself, so the cast in bind applies to it.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookup runs that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an androidx Toolbar.
    Toolbar toolBar = (Toolbar) rootView;

    return new CustomToolbarBinding((Toolbar) rootView, toolBar);
  }
}
