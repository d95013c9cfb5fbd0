/*
 * Gives typed access to the views of the fragment_worksheets layout: an ad container, an embedded
 * toolbar with its own binding, and a recycler list. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required child by id in a fixed order and fails on the
 * first one it cannot find. The resulting object holds only final references, so it reflects the
 * tree as found at bind time.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class FragmentWorksheetsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final CustomToolbarBinding customToolbar;

  /**
   * Same object as the root: bind casts the root view itself rather than searching for a child.
   */
  @NonNull
  public final FrameLayout parentView;

  @NonNull
  public final RecyclerView recyclerViewItems;

  private FragmentWorksheetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull CustomToolbarBinding customToolbar,
      @NonNull FrameLayout parentView, @NonNull RecyclerView recyclerViewItems) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.customToolbar = customToolbar;
    this.parentView = parentView;
    this.recyclerViewItems = recyclerViewItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while leaving
    // attachment to the explicit addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_worksheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksheetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Wraps the toolbar subtree in its own binding; any exception that bind throws propagates
      // out of this one.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      FrameLayout parentView = (FrameLayout) rootView;

      id = R.id.recyclerViewItems;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      return new FragmentWorksheetsBinding((FrameLayout) rootView, adContainerView,
          binding_customToolbar, parentView, recyclerViewItems);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing recycler, for
    // example, yields a message ending in recyclerViewItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
