/*
 * Typed access to the bottom_sheet_text layout: a LinearLayout root holding a close ImageView and
 * a title TextView. The inflate overloads inflate the resource, optionally add it to the given
 * parent, and pass the root to bind. bind fetches the two children in order and builds the binding
 * only when both exist.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class BottomSheetTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required child; the binding never exists without it.
   */
  @NonNull
  public final ImageView imgVwClose;

  @NonNull
  public final TextView txtVwTitle;

  private BottomSheetTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgVwClose,
      @NonNull TextView txtVwTitle) {
    this.rootView = rootView;
    this.imgVwClose = imgVwClose;
    this.txtVwTitle = txtVwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.bottom_sheet_text, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides the error: with both children absent, the exception names imgVwClose.
      id = R.id.imgVwClose;
      ImageView imgVwClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVwClose == null) {
        break missingId;
      }

      id = R.id.txtVwTitle;
      TextView txtVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new BottomSheetTextBinding((LinearLayout) rootView, imgVwClose, txtVwTitle);
    }
    // The resource name of the id left in id by the failed lookup becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
