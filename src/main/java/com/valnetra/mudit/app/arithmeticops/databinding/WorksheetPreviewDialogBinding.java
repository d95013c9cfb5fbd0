/*
 * Binds the worksheet_preview_dialog layout: a title, a close icon, a template image, a
 * NonScrollableGridView of questions and one share button built from secondary_btn_layout. bind
 * resolves the children in the order written and nests a SecondaryBtnLayoutBinding for the share
 * button. It creates the instance only when all five children are present. The inflate overloads
 * inflate the layout and hand the root to bind.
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
import com.valnetra.mudit.app.arithmeticops.customviews.NonScrollableGridView;

public final class WorksheetPreviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the other views, so the layout must declare this element as a
   * NonScrollableGridView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NonScrollableGridView gridVwQues;

  @NonNull
  public final ImageView imgVwClose;

  @NonNull
  public final ImageView imgVwTemplate;

  /**
   * Nested binding; the share button's icon and label are its imgVwIcon and txtVwItem.
   */
  @NonNull
  public final SecondaryBtnLayoutBinding layoutShare;

  @NonNull
  public final TextView txtVwTitle;

  private WorksheetPreviewDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollableGridView gridVwQues, @NonNull ImageView imgVwClose,
      @NonNull ImageView imgVwTemplate, @NonNull SecondaryBtnLayoutBinding layoutShare,
      @NonNull TextView txtVwTitle) {
    this.rootView = rootView;
    this.gridVwQues = gridVwQues;
    this.imgVwClose = imgVwClose;
    this.imgVwTemplate = imgVwTemplate;
    this.layoutShare = layoutShare;
    this.txtVwTitle = txtVwTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksheetPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksheetPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after detached inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.worksheet_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksheetPreviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first ID not found stops the lookups and is the one named in the thrown exception; for
    // example, a missing gridVwQues is reported even if txtVwTitle is also absent.
    missingId: {
      id = R.id.gridVwQues;
      NonScrollableGridView gridVwQues = ViewBindings.findChildViewById(rootView, id);
      if (gridVwQues == null) {
        break missingId;
      }

      id = R.id.imgVwClose;
      ImageView imgVwClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVwClose == null) {
        break missingId;
      }

      id = R.id.imgVwTemplate;
      ImageView imgVwTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgVwTemplate == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      // Errors inside the included button layout surface from this nested bind and name the inner
      // ID.
      SecondaryBtnLayoutBinding binding_layoutShare = SecondaryBtnLayoutBinding.bind(layoutShare);

      id = R.id.txtVwTitle;
      TextView txtVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwTitle == null) {
        break missingId;
      }

      return new WorksheetPreviewDialogBinding((LinearLayout) rootView, gridVwQues, imgVwClose,
          imgVwTemplate, binding_layoutShare, txtVwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
