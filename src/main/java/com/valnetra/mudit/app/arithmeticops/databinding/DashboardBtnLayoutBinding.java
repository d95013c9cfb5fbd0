/*
 * Typed access to the dashboard_btn_layout layout: a RelativeLayout root holding a background
 * ImageView and a TextView. The inflate overloads inflate the resource, optionally add it to a
 * parent, and pass the root to bind. bind looks up both children in order and builds the binding
 * only when both are present; otherwise it throws, naming the first missing id.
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

public final class DashboardBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required ImageView; bind checks for it first.
   */
  @NonNull
  public final ImageView imgVwBg;

  @NonNull
  public final TextView txtVwItem;

  private DashboardBtnLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVwBg,
      @NonNull TextView txtVwItem) {
    this.rootView = rootView;
    this.imgVwBg = imgVwBg;
    this.txtVwItem = txtVwItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout's top view, which bind casts.
    View root = inflater.inflate(R.layout.dashboard_btn_layout, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBtnLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgVwBg;
      // Returns null when no child of rootView has this id, which leads to the exception below.
      ImageView imgVwBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVwBg == null) {
        break missingId;
      }

      id = R.id.txtVwItem;
      TextView txtVwItem = ViewBindings.findChildViewById(rootView, id);
      if (txtVwItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new DashboardBtnLayoutBinding((RelativeLayout) rootView, imgVwBg, txtVwItem);
    }
    // For example, with imgVwBg present but txtVwItem absent, id is R.id.txtVwItem here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
