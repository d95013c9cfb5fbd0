/*
 * Binds row_worksheets_ques, a LinearLayout row showing two operand text views and an output text
 * view. bind first takes the root itself as quesLayout, then finds the two operands and the output
 * by id. It throws on the first one absent, and the resulting fields stay fixed for the life of
 * the binding.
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

public final class RowWorksheetsQuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as getRoot(), obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout quesLayout;

  @NonNull
  public final TextView txtVwOp1;

  @NonNull
  public final TextView txtVwOp2;

  @NonNull
  public final TextView txtVwOutput;

  private RowWorksheetsQuesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quesLayout, @NonNull TextView txtVwOp1, @NonNull TextView txtVwOp2,
      @NonNull TextView txtVwOutput) {
    this.rootView = rootView;
    this.quesLayout = quesLayout;
    this.txtVwOp1 = txtVwOp1;
    this.txtVwOp2 = txtVwOp2;
    this.txtVwOutput = txtVwOutput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorksheetsQuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWorksheetsQuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_worksheets_ques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorksheetsQuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child is missing.
      LinearLayout quesLayout = (LinearLayout) rootView;

      id = R.id.txtVwOp1;
      // findChildViewById searches only below the root, so each child must be a descendant, not
      // the root itself.
      TextView txtVwOp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOp1 == null) {
        break missingId;
      }

      id = R.id.txtVwOp2;
      TextView txtVwOp2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOp2 == null) {
        break missingId;
      }

      // The output view is checked last; if txtVwOp2 and txtVwOutput are both absent, the message
      // names txtVwOp2.
      id = R.id.txtVwOutput;
      TextView txtVwOutput = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOutput == null) {
        break missingId;
      }

      return new RowWorksheetsQuesBinding((LinearLayout) rootView, quesLayout, txtVwOp1, txtVwOp2,
          txtVwOutput);
    }
    // Builds the message from the entry name, so the failure points at the layout child by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
