/*
 * Binds row_worksheets_item, a RelativeLayout root containing a LinearLayout row plus title and
 * description text views. inflate builds the tree, and bind looks up the row, the description and
 * the title in that order. It builds the binding only when all three exist; otherwise it throws
 * with the first missing id's resource name.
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

public final class RowWorksheetsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from getRoot().
   */
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView txtVwDescription;

  @NonNull
  public final TextView txtVwTitle;

  private RowWorksheetsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rowLayout, @NonNull TextView txtVwDescription,
      @NonNull TextView txtVwTitle) {
    this.rootView = rootView;
    this.rowLayout = rowLayout;
    this.txtVwDescription = txtVwDescription;
    this.txtVwTitle = txtVwTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorksheetsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorksheetsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_worksheets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorksheetsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The title is checked last: with only the title absent, the first two lookups pass and id
      // holds R.id.txtVwTitle when the block is left.
      id = R.id.txtVwTitle;
      TextView txtVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a missing child is reported before a wrong root
      // type.
      return new RowWorksheetsItemBinding((RelativeLayout) rootView, rowLayout, txtVwDescription,
          txtVwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
