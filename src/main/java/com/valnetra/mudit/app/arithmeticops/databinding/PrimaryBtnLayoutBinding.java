/*
 * Binds the primary_btn_layout layout: a RelativeLayout root containing a background image, an
 * icon and a text label. inflate creates the tree, and bind resolves the two images, then the root
 * as parentLayout, then the label. It throws on the first missing child.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class PrimaryBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVwBg;

  @NonNull
  public final ImageView imgVwIcon;

  /**
   * Refers to the root view itself, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView txtVwItem;

  private PrimaryBtnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVwBg,
      @NonNull ImageView imgVwIcon, @NonNull RelativeLayout parentLayout,
      @NonNull TextView txtVwItem) {
    this.rootView = rootView;
    this.imgVwBg = imgVwBg;
    this.imgVwIcon = imgVwIcon;
    this.parentLayout = parentLayout;
    this.txtVwItem = txtVwItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: layout params from a container are not applied and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryBtnLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgVwBg;
      // imgVwBg is checked first, so if every child is absent the message names imgVwBg.
      ImageView imgVwBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVwBg == null) {
        break missingId;
      }

      id = R.id.imgVwIcon;
      ImageView imgVwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVwIcon == null) {
        break missingId;
      }

      // The cast sits between lookups: with imgVwIcon missing, the missing-view exception is
      // thrown before this line, whereas a root of the wrong type with both images present fails
      // here with ClassCastException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.txtVwItem;
      TextView txtVwItem = ViewBindings.findChildViewById(rootView, id);
      if (txtVwItem == null) {
        break missingId;
      }

      return new PrimaryBtnLayoutBinding((RelativeLayout) rootView, imgVwBg, imgVwIcon,
          parentLayout, txtVwItem);
    }
    // Resources.getResourceName returns the package-qualified name, giving a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
