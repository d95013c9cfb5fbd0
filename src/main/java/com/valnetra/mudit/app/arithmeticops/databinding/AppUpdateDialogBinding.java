/*
 * Typed access to the app_update_dialog layout: a LinearLayout root with three TextViews and two
 * included button layouts. Each included layout is wrapped in its own SecondaryBtnLayoutBinding.
 * The inflate overloads inflate the layout without attaching it, attach only on request, and then
 * call bind. bind resolves the children in a fixed order and builds each nested binding as soon as
 * its view is found, so a nested bind runs before the later ids are checked.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class AppUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the nested binding, not the raw view, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final SecondaryBtnLayoutBinding layoutNotNow;

  @NonNull
  public final SecondaryBtnLayoutBinding layoutUpdate;

  @NonNull
  public final TextView txtVwDescription;

  @NonNull
  public final TextView txtVwPadding;

  @NonNull
  public final TextView txtVwTitle;

  private AppUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SecondaryBtnLayoutBinding layoutNotNow,
      @NonNull SecondaryBtnLayoutBinding layoutUpdate, @NonNull TextView txtVwDescription,
      @NonNull TextView txtVwPadding, @NonNull TextView txtVwTitle) {
    this.rootView = rootView;
    this.layoutNotNow = layoutNotNow;
    this.layoutUpdate = layoutUpdate;
    this.txtVwDescription = txtVwDescription;
    this.txtVwPadding = txtVwPadding;
    this.txtVwTitle = txtVwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens separately below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutNotNow;
      View layoutNotNow = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotNow == null) {
        break missingId;
      }
      // The view found under the include id is handed to the nested binding, which resolves its
      // own children from it.
      SecondaryBtnLayoutBinding binding_layoutNotNow = SecondaryBtnLayoutBinding.bind(layoutNotNow);

      id = R.id.layoutUpdate;
      View layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }
      SecondaryBtnLayoutBinding binding_layoutUpdate = SecondaryBtnLayoutBinding.bind(layoutUpdate);

      // The plain TextView lookups start only after both nested bindings have been built.
      id = R.id.txtVwDescription;
      TextView txtVwDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVwDescription == null) {
        break missingId;
      }

      id = R.id.txtVwPadding;
      TextView txtVwPadding = ViewBindings.findChildViewById(rootView, id);
      if (txtVwPadding == null) {
        break missingId;
      }

      id = R.id.txtVwTitle;
      TextView txtVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Arguments follow the same order as the lookups
      // above.
      return new AppUpdateDialogBinding((LinearLayout) rootView, binding_layoutNotNow,
          binding_layoutUpdate, txtVwDescription, txtVwPadding, txtVwTitle);
    }
    // For example, if layoutUpdate is absent, id still holds R.id.layoutUpdate when the block is
    // left, so the message names that view and not later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
