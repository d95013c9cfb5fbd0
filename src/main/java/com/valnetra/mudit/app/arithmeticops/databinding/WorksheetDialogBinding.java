/*
 * Gives typed access to the worksheet_dialog layout: a title, close and reload icons, a WebView,
 * an answer-sheet container, and three buttons that reuse secondary_btn_layout. bind looks up each
 * child by ID in a fixed order and wraps the three button roots in their own
 * SecondaryBtnLayoutBinding. It constructs the binding only once every view is found. The inflate
 * overloads inflate the layout and delegate to bind.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class WorksheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ansSheetLayout;

  @NonNull
  public final ImageView imgVwClose;

  @NonNull
  public final ImageView imgVwReload;

  /**
   * Nested binding for an included secondary_btn_layout; its icon and label are reached through
   * this object, for example layoutShare.txtVwItem.
   */
  @NonNull
  public final SecondaryBtnLayoutBinding layoutAnsSheet;

  @NonNull
  public final SecondaryBtnLayoutBinding layoutDownload;

  @NonNull
  public final SecondaryBtnLayoutBinding layoutShare;

  @NonNull
  public final TextView txtVwTitle;

  /**
   * bind fails unless the layout contains this WebView, so callers never see it as null.
   */
  @NonNull
  public final WebView webView;

  private WorksheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ansSheetLayout, @NonNull ImageView imgVwClose,
      @NonNull ImageView imgVwReload, @NonNull SecondaryBtnLayoutBinding layoutAnsSheet,
      @NonNull SecondaryBtnLayoutBinding layoutDownload,
      @NonNull SecondaryBtnLayoutBinding layoutShare, @NonNull TextView txtVwTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ansSheetLayout = ansSheetLayout;
    this.imgVwClose = imgVwClose;
    this.imgVwReload = imgVwReload;
    this.layoutAnsSheet = layoutAnsSheet;
    this.layoutDownload = layoutDownload;
    this.layoutShare = layoutShare;
    this.txtVwTitle = txtVwTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.worksheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first missing ID ends the block; id then names
    // that view in the exception, so with both imgVwClose and webView absent only imgVwClose is
    // reported.
    missingId: {
      id = R.id.ansSheetLayout;
      LinearLayout ansSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (ansSheetLayout == null) {
        break missingId;
      }

      id = R.id.imgVwClose;
      ImageView imgVwClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVwClose == null) {
        break missingId;
      }

      id = R.id.imgVwReload;
      ImageView imgVwReload = ViewBindings.findChildViewById(rootView, id);
      if (imgVwReload == null) {
        break missingId;
      }

      id = R.id.layoutAnsSheet;
      View layoutAnsSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnsSheet == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException, naming imgVwIcon or txtVwItem,
      // before the remaining outer IDs are checked.
      SecondaryBtnLayoutBinding binding_layoutAnsSheet = SecondaryBtnLayoutBinding.bind(layoutAnsSheet);

      id = R.id.layoutDownload;
      View layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }
      SecondaryBtnLayoutBinding binding_layoutDownload = SecondaryBtnLayoutBinding.bind(layoutDownload);

      id = R.id.layoutShare;
      View layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }
      SecondaryBtnLayoutBinding binding_layoutShare = SecondaryBtnLayoutBinding.bind(layoutShare);

      id = R.id.txtVwTitle;
      TextView txtVwTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVwTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type surfaces as ClassCastException rather than as a missing-ID error.
      return new WorksheetDialogBinding((LinearLayout) rootView, ansSheetLayout, imgVwClose,
          imgVwReload, binding_layoutAnsSheet, binding_layoutDownload, binding_layoutShare,
          txtVwTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
