/*
 * Binds the row_worksheets layout: a RelativeLayout root with an inner LinearLayout and three text
 * views for title, subtitle and description. bind resolves rowLayout, description, subtitle and
 * title in that order. It stops at the first id it cannot find and throws with that id's resource
 * name.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class RowWorksheetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id, distinct from the root, unlike the root-alias fields of some other
   * bindings in this package.
   */
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtVwDescription;

  /**
   * Sets this binding apart from RowWorksheetsItemBinding, which has the same views without this
   * subtitle.
   */
  @NonNull
  public final TextView txtVwSubTitle;

  @NonNull
  public final TextView txtVwTitle;

  private RowWorksheetsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rowLayout,
      @NonNull TextView txtVwDescription, @NonNull TextView txtVwSubTitle,
      @NonNull TextView txtVwTitle) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.txtVwDescription = txtVwDescription;
    this.txtVwSubTitle = txtVwSubTitle;
    this.txtVwTitle = txtVwTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorksheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorksheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since the root is then added through
    // addView.
    View root = inflater.inflate(R.layout.row_worksheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorksheetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With rowLayout missing, no later lookup runs, and the message names rowLayout even if the
      // text views are absent too.
      id = R.id.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.txtVwDescription;
      TextView txtVwDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtVwDescription == null) {
        break missingId;
      }

      id = R.id.txtVwSubTitle;
      TextView txtVwSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwSubTitle == null) {
        break missingId;
      }

      id = R.id.txtVwTitle;
      TextView txtVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwTitle == null) {
        break missingId;
      }

      return new RowWorksheetsBinding((RelativeLayout) rootView, rowLayout, txtVwDescription,
          txtVwSubTitle, txtVwTitle);
    }
    // Only the first missing id is reported; once that view is present, a later call may report
    // the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
