/*
 * Typed handle on the fragment_sketch layout: two RelativeLayouts, an ImageView and the root
 * FrameLayout. The inflate overloads build the tree and call bind. bind looks up the three
 * children by id, throws with the missing id's name if one is absent, and reuses the root itself
 * for rootLayout.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class FragmentSketchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout canvasLayout;

  @NonNull
  public final RelativeLayout canvasParentLayout;

  @NonNull
  public final ImageView imgVwReset;

  /**
   * Same object as rootView, but public, whereas rootView is reached only through getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private FragmentSketchBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout canvasLayout, @NonNull RelativeLayout canvasParentLayout,
      @NonNull ImageView imgVwReset, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.canvasLayout = canvasLayout;
    this.canvasParentLayout = canvasParentLayout;
    this.imgVwReset = imgVwReset;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. Passing attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sketch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSketchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run canvasLayout, canvasParentLayout, imgVwReset; id is set first so a break names
    // the missing one.
    missingId: {
      id = R.id.canvasLayout;
      RelativeLayout canvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasLayout == null) {
        break missingId;
      }

      id = R.id.canvasParentLayout;
      RelativeLayout canvasParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (canvasParentLayout == null) {
        break missingId;
      }

      id = R.id.imgVwReset;
      ImageView imgVwReset = ViewBindings.findChildViewById(rootView, id);
      if (imgVwReset == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and cannot return the root, so the root is
      // cast directly instead of looked up; no null check applies.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The same FrameLayout is passed twice, filling both rootView and rootLayout; the cast fails
      // if the root is another type.
      return new FragmentSketchBinding((FrameLayout) rootView, canvasLayout, canvasParentLayout,
          imgVwReset, rootLayout);
    }
    // Example: if imgVwReset is absent, both layouts are found, id holds R.id.imgVwReset, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
