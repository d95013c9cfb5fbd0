/*
 * Exposes the views of the fragment_settings layout as typed final fields. They include a Spinner,
 * an androidx CardView, two ImageViews, four TextViews, the FrameLayout adContainerView, and an
 * included toolbar held as CustomToolbarBinding. Both inflate overloads produce the layout root
 * and hand it to bind. bind looks up the ten children by id in declaration order and calls the
 * private constructor only when every one is found. A missing view ends bind with a
 * NullPointerException naming it, so callers never receive a partly filled binding.
 */
package com.valnetra.mudit.app.arithmeticops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnetra.mudit.app.arithmeticops.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  /**
   * Not a view but the binding of the included toolbar layout; its inner views are reached through
   * that binding's fields.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final ImageView imgVwAppIcon;

  @NonNull
  public final ImageView imgVwLine;

  /**
   * Only the reference is kept; this class sets no adapter or listener on the spinner.
   */
  @NonNull
  public final Spinner spinnerVoiceSpeed;

  @NonNull
  public final CardView termsConditionsCard;

  @NonNull
  public final TextView txtVwAppName;

  @NonNull
  public final TextView txtVwAppVersion;

  @NonNull
  public final TextView txtVwDesc;

  @NonNull
  public final TextView txtVwHeader;

  /**
   * Private so that every instance passes through bind's lookups; nothing is validated here.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull CustomToolbarBinding customToolbar,
      @NonNull ImageView imgVwAppIcon, @NonNull ImageView imgVwLine,
      @NonNull Spinner spinnerVoiceSpeed, @NonNull CardView termsConditionsCard,
      @NonNull TextView txtVwAppName, @NonNull TextView txtVwAppVersion,
      @NonNull TextView txtVwDesc, @NonNull TextView txtVwHeader) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.customToolbar = customToolbar;
    this.imgVwAppIcon = imgVwAppIcon;
    this.imgVwLine = imgVwLine;
    this.spinnerVoiceSpeed = spinnerVoiceSpeed;
    this.termsConditionsCard = termsConditionsCard;
    this.txtVwAppName = txtVwAppName;
    this.txtVwAppVersion = txtVwAppVersion;
    this.txtVwDesc = txtVwDesc;
    this.txtVwHeader = txtVwHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. A requested
    // attach then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so breaking out on a null leaves id naming the view
    // that was not found among rootView's descendants.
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
      // Reached only with a non-null view; the included toolbar is wrapped in its own binding
      // instead of being kept as a View.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.imgVwAppIcon;
      ImageView imgVwAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVwAppIcon == null) {
        break missingId;
      }

      id = R.id.imgVwLine;
      ImageView imgVwLine = ViewBindings.findChildViewById(rootView, id);
      if (imgVwLine == null) {
        break missingId;
      }

      id = R.id.spinnerVoiceSpeed;
      // The lookup's type is inferred as Spinner, so a view with this id of another class throws
      // ClassCastException here rather than yielding null.
      Spinner spinnerVoiceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVoiceSpeed == null) {
        break missingId;
      }

      id = R.id.termsConditionsCard;
      CardView termsConditionsCard = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsCard == null) {
        break missingId;
      }

      id = R.id.txtVwAppName;
      TextView txtVwAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtVwAppName == null) {
        break missingId;
      }

      id = R.id.txtVwAppVersion;
      TextView txtVwAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVwAppVersion == null) {
        break missingId;
      }

      id = R.id.txtVwDesc;
      TextView txtVwDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVwDesc == null) {
        break missingId;
      }

      id = R.id.txtVwHeader;
      TextView txtVwHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtVwHeader == null) {
        break missingId;
      }

      // All ten views exist; the cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      return new FragmentSettingsBinding((FrameLayout) rootView, adContainerView,
          binding_customToolbar, imgVwAppIcon, imgVwLine, spinnerVoiceSpeed, termsConditionsCard,
          txtVwAppName, txtVwAppVersion, txtVwDesc, txtVwHeader);
    }
    // Example: with only txtVwDesc missing, the lookups through txtVwAppVersion pass, id holds
    // R.id.txtVwDesc, and the message carries its full resource name. Views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
