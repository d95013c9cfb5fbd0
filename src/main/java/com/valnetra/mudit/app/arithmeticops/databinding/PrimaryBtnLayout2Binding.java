/*
 * Binds the primary_btn_layout2 layout, a LinearLayout root holding an icon image and a text
 * label. bind takes the root itself as btnLayout, then searches for the icon and the label by id.
 * It throws with the resource name of the first one not found.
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

public final class PrimaryBtnLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, exposed under a second name; it is not a separate child.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imgVwIcon;

  @NonNull
  public final TextView txtVwItem;

  private PrimaryBtnLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView imgVwIcon,
      @NonNull TextView txtVwItem) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.imgVwIcon = imgVwIcon;
    this.txtVwItem = txtVwItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryBtnLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryBtnLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_btn_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryBtnLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view message.
      LinearLayout btnLayout = (LinearLayout) rootView;

      id = R.id.imgVwIcon;
      // findChildViewById looks for the id among the root's descendants, not on the root itself.
      ImageView imgVwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVwIcon == null) {
        break missingId;
      }

      id = R.id.txtVwItem;
      TextView txtVwItem = ViewBindings.findChildViewById(rootView, id);
      if (txtVwItem == null) {
        break missingId;
      }

      return new PrimaryBtnLayout2Binding((LinearLayout) rootView, btnLayout, imgVwIcon, txtVwItem);
    }
    // With the icon present but the label missing, id holds R.id.txtVwItem here and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
