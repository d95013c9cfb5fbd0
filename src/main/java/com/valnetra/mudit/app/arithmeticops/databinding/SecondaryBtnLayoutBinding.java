/*
 * Holds typed references to the views of the secondary_btn_layout resource: a LinearLayout root
 * with an icon ImageView and a text TextView. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or call bind on a view already inflated. bind
 * resolves each child by ID before building the instance.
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

public final class SecondaryBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so both
   * fields point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView imgVwIcon;

  @NonNull
  public final TextView txtVwItem;

  private SecondaryBtnLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull ImageView imgVwIcon, @NonNull TextView txtVwItem) {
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
  public static SecondaryBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root itself, then adds
    // it by hand; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.secondary_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryBtnLayoutBinding bind(@NonNull View rootView) {
    LinearLayout btnLayout = (LinearLayout) rootView;
    int id;
    // id always holds the last ID looked up, so a break out of this block reports exactly the
    // child that was missing; for example, a layout lacking txtVwItem gets that resource name in
    // the exception.
    missingId: {
      id = R.id.imgVwIcon;
      ImageView imgVwIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVwIcon == null) {
        break missingId;
      }
      id = R.id.txtVwItem;
      TextView txtVwItem = ViewBindings.findChildViewById(rootView, id);
      if (txtVwItem == null) {
        break missingId;
      }
      return new SecondaryBtnLayoutBinding((LinearLayout) rootView, btnLayout, imgVwIcon,
          txtVwItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
