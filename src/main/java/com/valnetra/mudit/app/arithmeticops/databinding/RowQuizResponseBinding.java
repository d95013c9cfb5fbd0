/*
 * Binds a quiz response row: a RelativeLayout holding five text views for two operands, an
 * operator, a value and the correct answer. inflate builds the row, and bind looks up the five
 * views by id in order, throwing with the resource name of the first one absent. The root cast
 * happens only after all five are found.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class RowQuizResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes first in bind's lookup order, so its absence is reported ahead of any other missing
   * view.
   */
  @NonNull
  public final TextView txtVwCorrectAns;

  @NonNull
  public final TextView txtVwOperand1;

  @NonNull
  public final TextView txtVwOperand2;

  @NonNull
  public final TextView txtVwOperator;

  @NonNull
  public final TextView txtVwValue;

  private RowQuizResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtVwCorrectAns, @NonNull TextView txtVwOperand1,
      @NonNull TextView txtVwOperand2, @NonNull TextView txtVwOperator,
      @NonNull TextView txtVwValue) {
    this.rootView = rootView;
    this.txtVwCorrectAns = txtVwCorrectAns;
    this.txtVwOperand1 = txtVwOperand1;
    this.txtVwOperand2 = txtVwOperand2;
    this.txtVwOperator = txtVwOperator;
    this.txtVwValue = txtVwValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowQuizResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQuizResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater compute the row's layout params; passing false keeps the row
    // detached unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.row_quiz_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQuizResponseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtVwCorrectAns;
      TextView txtVwCorrectAns = ViewBindings.findChildViewById(rootView, id);
      if (txtVwCorrectAns == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so at a break id names exactly the view that
      // failed, for example R.id.txtVwOperand2 when txtVwOperand1 exists but the second operand
      // does not.
      id = R.id.txtVwOperand1;
      TextView txtVwOperand1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOperand1 == null) {
        break missingId;
      }

      id = R.id.txtVwOperand2;
      TextView txtVwOperand2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOperand2 == null) {
        break missingId;
      }

      id = R.id.txtVwOperator;
      TextView txtVwOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOperator == null) {
        break missingId;
      }

      id = R.id.txtVwValue;
      TextView txtVwValue = ViewBindings.findChildViewById(rootView, id);
      if (txtVwValue == null) {
        break missingId;
      }

      // ClassCastException here if the row root is not a RelativeLayout, which can happen only
      // after all five children were found.
      return new RowQuizResponseBinding((RelativeLayout) rootView, txtVwCorrectAns, txtVwOperand1,
          txtVwOperand2, txtVwOperator, txtVwValue);
    }
    // Converts the failed id to its package-qualified entry name, such as the txtVwValue entry, so
    // the exception identifies the layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
