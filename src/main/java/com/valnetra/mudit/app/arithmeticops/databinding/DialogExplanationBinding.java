/*
 * Typed access to the dialog_explanation layout: a RelativeLayout root with nine required
 * children. These are a FrameLayout ad container, a close ImageView, five LinearLayouts and two
 * TextViews. The inflate overloads inflate the resource unattached, attach it on request, and hand
 * it to bind. bind looks up every id in one fixed order and builds the binding only when all nine
 * are found, so callers receiving an instance can use every field without null checks.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class DialogExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView imgVwClose;

  /**
   * This field and the three that follow are LinearLayouts, and the lookup in bind returns them
   * with that type.
   */
  @NonNull
  public final LinearLayout layoutCarry;

  @NonNull
  public final LinearLayout layoutOp1;

  @NonNull
  public final LinearLayout layoutOp2;

  @NonNull
  public final LinearLayout layoutOutput;

  @NonNull
  public final TextView txtVwInitValues;

  @NonNull
  public final TextView txtVwOperator;

  /**
   * Looked up last, so its absence is reported only when the other eight children are all present.
   */
  @NonNull
  public final LinearLayout voiceDisabledLayout;

  /**
   * The private constructor only stores the references; bind is the one place that creates
   * instances after checking each child.
   */
  private DialogExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView imgVwClose,
      @NonNull LinearLayout layoutCarry, @NonNull LinearLayout layoutOp1,
      @NonNull LinearLayout layoutOp2, @NonNull LinearLayout layoutOutput,
      @NonNull TextView txtVwInitValues, @NonNull TextView txtVwOperator,
      @NonNull LinearLayout voiceDisabledLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.imgVwClose = imgVwClose;
    this.layoutCarry = layoutCarry;
    this.layoutOp1 = layoutOp1;
    this.layoutOp2 = layoutOp2;
    this.layoutOutput = layoutOutput;
    this.txtVwInitValues = txtVwInitValues;
    this.txtVwOperator = txtVwOperator;
    this.voiceDisabledLayout = voiceDisabledLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately means bind always receives the dialog's own
    // root view.
    View root = inflater.inflate(R.layout.dialog_explanation, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplanationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order here decides which name appears in the error. For example, if both
      // txtVwOperator and voiceDisabledLayout are missing, the block exits at txtVwOperator first,
      // so only that id is reported.
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.imgVwClose;
      ImageView imgVwClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVwClose == null) {
        break missingId;
      }

      // The four layout lookups run in the same order as the constructor parameters.
      id = R.id.layoutCarry;
      LinearLayout layoutCarry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarry == null) {
        break missingId;
      }

      id = R.id.layoutOp1;
      LinearLayout layoutOp1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOp1 == null) {
        break missingId;
      }

      id = R.id.layoutOp2;
      LinearLayout layoutOp2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOp2 == null) {
        break missingId;
      }

      id = R.id.layoutOutput;
      LinearLayout layoutOutput = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutput == null) {
        break missingId;
      }

      // Both TextViews are checked only after all four LinearLayouts have been found.
      id = R.id.txtVwInitValues;
      TextView txtVwInitValues = ViewBindings.findChildViewById(rootView, id);
      if (txtVwInitValues == null) {
        break missingId;
      }

      id = R.id.txtVwOperator;
      TextView txtVwOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtVwOperator == null) {
        break missingId;
      }

      id = R.id.voiceDisabledLayout;
      LinearLayout voiceDisabledLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceDisabledLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new DialogExplanationBinding((RelativeLayout) rootView, adContainerView, imgVwClose,
          layoutCarry, layoutOp1, layoutOp2, layoutOutput, txtVwInitValues, txtVwOperator,
          voiceDisabledLayout);
    }
    // id still holds the failed lookup's value here, and getResourceName expands it to the full
    // resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
