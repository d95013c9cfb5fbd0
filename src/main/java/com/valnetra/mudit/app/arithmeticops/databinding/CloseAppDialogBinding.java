/*
 * Typed access to the close_app_dialog layout: a RelativeLayout root with a FrameLayout ad
 * container, cancel and quit Buttons, and a title TextView. The inflate overloads inflate the
 * resource unattached, attach it when asked, and delegate to bind. bind checks the four ids in a
 * fixed order and builds the binding only when every child is found.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class CloseAppDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A required FrameLayout; its lookup comes first, so a layout without it fails before the
   * buttons are checked.
   */
  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final TextView txtVwTitle;

  private CloseAppDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull Button btnCancel, @NonNull Button btnQuit,
      @NonNull TextView txtVwTitle) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btnCancel = btnCancel;
    this.btnQuit = btnQuit;
    this.txtVwTitle = txtVwTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloseAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the view gets layout params from it without being
    // attached twice when addView runs below.
    View root = inflater.inflate(R.layout.close_app_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseAppDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so id always names the view currently being
      // searched for.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.txtVwTitle;
      TextView txtVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new CloseAppDialogBinding((RelativeLayout) rootView, adContainerView, btnCancel,
          btnQuit, txtVwTitle);
    }
    // For example, with btnQuit missing, the block exits with id equal to R.id.btnQuit, and the
    // exception message contains that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
