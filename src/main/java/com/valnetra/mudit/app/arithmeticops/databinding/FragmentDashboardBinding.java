/*
 * Holds typed references to the views of the fragment_dashboard layout, so callers need no
 * per-view lookups. Both inflate overloads turn the layout into a view tree and hand its root to
 * bind. bind finds each required child by id in a fixed order, wraps the included button layouts
 * in their own binding types, and passes everything to the private constructor. Any absent child
 * makes bind throw, so every field of a returned instance is set. getRoot returns the root
 * FrameLayout.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; it is the same object
   * bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * This and the other button fields hold bindings of included layouts rather than plain views, so
   * their inner views are reached through that binding's own fields.
   */
  @NonNull
  public final PrimaryBtnLayoutBinding createQuizLayout;

  @NonNull
  public final DashboardBtnLayoutBinding divLayout;

  @NonNull
  public final SecondaryBtnLayoutBinding layoutRateApp;

  @NonNull
  public final SecondaryBtnLayoutBinding layoutSettings;

  @NonNull
  public final SecondaryBtnLayoutBinding layoutShareApp;

  @NonNull
  public final DashboardBtnLayoutBinding minusLayout;

  @NonNull
  public final DashboardBtnLayoutBinding multiLayout;

  @NonNull
  public final DashboardBtnLayoutBinding sumLayout;

  @NonNull
  public final TextView txtVwHeader;

  @NonNull
  public final PrimaryBtnLayoutBinding workSheetLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor just stores references.
   */
  private FragmentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull RelativeLayout contentLayout,
      @NonNull PrimaryBtnLayoutBinding createQuizLayout,
      @NonNull DashboardBtnLayoutBinding divLayout,
      @NonNull SecondaryBtnLayoutBinding layoutRateApp,
      @NonNull SecondaryBtnLayoutBinding layoutSettings,
      @NonNull SecondaryBtnLayoutBinding layoutShareApp,
      @NonNull DashboardBtnLayoutBinding minusLayout,
      @NonNull DashboardBtnLayoutBinding multiLayout,
      @NonNull DashboardBtnLayoutBinding sumLayout, @NonNull TextView txtVwHeader,
      @NonNull PrimaryBtnLayoutBinding workSheetLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.contentLayout = contentLayout;
    this.createQuizLayout = createQuizLayout;
    this.divLayout = divLayout;
    this.layoutRateApp = layoutRateApp;
    this.layoutSettings = layoutSettings;
    this.layoutShareApp = layoutShareApp;
    this.minusLayout = minusLayout;
    this.multiLayout = multiLayout;
    this.sumLayout = sumLayout;
    this.txtVwHeader = txtVwHeader;
    this.workSheetLayout = workSheetLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs; a
    // given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a null result breaks out with id naming the
    // missing view. findChildViewById searches the descendants of rootView, not the root itself.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createQuizLayout;
      View createQuizLayout = ViewBindings.findChildViewById(rootView, id);
      if (createQuizLayout == null) {
        break missingId;
      }
      // Reached only once the view exists; the found view is wrapped in the included layout's
      // binding class instead of being stored as a View.
      PrimaryBtnLayoutBinding binding_createQuizLayout = PrimaryBtnLayoutBinding.bind(createQuizLayout);

      id = R.id.divLayout;
      View divLayout = ViewBindings.findChildViewById(rootView, id);
      if (divLayout == null) {
        break missingId;
      }
      DashboardBtnLayoutBinding binding_divLayout = DashboardBtnLayoutBinding.bind(divLayout);

      id = R.id.layoutRateApp;
      View layoutRateApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateApp == null) {
        break missingId;
      }
      SecondaryBtnLayoutBinding binding_layoutRateApp = SecondaryBtnLayoutBinding.bind(layoutRateApp);

      id = R.id.layoutSettings;
      View layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }
      SecondaryBtnLayoutBinding binding_layoutSettings = SecondaryBtnLayoutBinding.bind(layoutSettings);

      id = R.id.layoutShareApp;
      View layoutShareApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareApp == null) {
        break missingId;
      }
      SecondaryBtnLayoutBinding binding_layoutShareApp = SecondaryBtnLayoutBinding.bind(layoutShareApp);

      id = R.id.minusLayout;
      View minusLayout = ViewBindings.findChildViewById(rootView, id);
      if (minusLayout == null) {
        break missingId;
      }
      DashboardBtnLayoutBinding binding_minusLayout = DashboardBtnLayoutBinding.bind(minusLayout);

      id = R.id.multiLayout;
      View multiLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiLayout == null) {
        break missingId;
      }
      DashboardBtnLayoutBinding binding_multiLayout = DashboardBtnLayoutBinding.bind(multiLayout);

      id = R.id.sumLayout;
      View sumLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }
      DashboardBtnLayoutBinding binding_sumLayout = DashboardBtnLayoutBinding.bind(sumLayout);

      id = R.id.txtVwHeader;
      TextView txtVwHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtVwHeader == null) {
        break missingId;
      }

      id = R.id.workSheetLayout;
      View workSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (workSheetLayout == null) {
        break missingId;
      }
      PrimaryBtnLayoutBinding binding_workSheetLayout = PrimaryBtnLayoutBinding.bind(workSheetLayout);

      // All twelve lookups succeeded here; the cast throws ClassCastException if the layout root
      // is not a FrameLayout.
      return new FragmentDashboardBinding((FrameLayout) rootView, adContainerView, contentLayout,
          binding_createQuizLayout, binding_divLayout, binding_layoutRateApp, binding_layoutSettings,
          binding_layoutShareApp, binding_minusLayout, binding_multiLayout, binding_sumLayout,
          txtVwHeader, binding_workSheetLayout);
    }
    // Reached only through a break. The label and this local can share the name missingId because
    // Java keeps labels in a separate namespace. Example: if sumLayout is absent, the lookups up
    // to multiLayout pass, id holds R.id.sumLayout, and getResourceName yields its full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
