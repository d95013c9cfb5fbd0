/*
 * Binds the fragment_worksheets_list layout, whose FrameLayout root holds a toolbar subtree and a
 * grid of items. inflate builds the tree and passes the root to bind, which finds the toolbar
 * first and then the grid, stopping at the first id it cannot find.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class FragmentWorksheetsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.customToolbar.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final GridView gridViewItems;

  private FragmentWorksheetsListBinding(@NonNull FrameLayout rootView,
      @NonNull CustomToolbarBinding customToolbar, @NonNull GridView gridViewItems) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.gridViewItems = gridViewItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksheetsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksheetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_worksheets_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksheetsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before the grid is searched, so a missing grid is reported only if
      // the toolbar's own bind completes first.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.gridViewItems;
      GridView gridViewItems = ViewBindings.findChildViewById(rootView, id);
      if (gridViewItems == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; it runs only
      // after both children were found.
      return new FragmentWorksheetsListBinding((FrameLayout) rootView, binding_customToolbar,
          gridViewItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
