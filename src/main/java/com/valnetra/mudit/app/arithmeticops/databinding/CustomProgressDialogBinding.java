/*
 * Typed access to the custom_progress_dialog layout, whose LinearLayout root must contain a
 * TextView with id txtVwMessage. Both inflate overloads inflate the layout and route it through
 * bind. bind returns the binding or throws an exception naming the missing id.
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

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed, and it must be present for bind to succeed.
   */
  @NonNull
  public final TextView txtVwMessage;

  private CustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtVwMessage) {
    this.rootView = rootView;
    this.txtVwMessage = txtVwMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means root is the layout's own top view, not the parent, and bind
    // depends on that.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      // Attaching is opt-in and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtVwMessage;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches.
      TextView txtVwMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtVwMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new CustomProgressDialogBinding((LinearLayout) rootView, txtVwMessage);
    }
    // Because txtVwMessage is the only lookup, any failure here always names txtVwMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
